package com.telravio.privacy.repository.api;

import kotlin.coroutines.Continuation;
import com.dramero.base.net.BaseResponse;
import com.telravio.privacy.repository.bean.BusLineBean;
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp;
import com.telravio.privacy.repository.bean.CenterInfoBean;
import com.telravio.privacy.repository.bean.GaoDeCityCodeBean;
import com.telravio.privacy.repository.bean.LoginInfoModel;
import com.telravio.privacy.repository.bean.MemberInfo;
import com.telravio.privacy.repository.bean.OssTokenBean;
import com.telravio.privacy.repository.bean.QQBean;
import com.telravio.privacy.repository.bean.SunriseBean;
import com.telravio.privacy.repository.bean.VipComboResult;
import com.telravio.privacy.repository.bean.VipPayWechatBean;
import com.telravio.privacy.repository.bean.VipPayZfbBean;
import com.telravio.privacy.repository.bean.WeatherBean;
import com.telravio.privacy.ui.home.bean.CityBean;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit 接口型
 */
public interface NetApi {
    /**
     * 获取ststoken
     */
    @FormUrlEncoded
    // A leading slash resolves against the server's root, not the service group's path.
    @POST("/coupons/api/upload/getOssStsToken")
    Object doCommonGetPutObjectSts(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<OssTokenBean>> continuation);

    /**
     * 游客注册
     */
    @FormUrlEncoded
    @POST("login/doRegisterTourist")
    Object loginRegisterTourist(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * login
     */
    @FormUrlEncoded
    @POST("login/aliMobileLogin")
    Object doMobileCodeLogin(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("login/sendVerifyCode")
    Object sendVerifyCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<?>> continuation);


    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("login/sendMobileCode")
    Object sendMobileCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<CenterInfoBean>> continuation);

    /**
     * 绑定账号到手机号
     */
    @FormUrlEncoded
    @POST("center/bindingMobile")
    Object bindingMobile(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<?>> continuation);


    /**
     * 检查手机号的绑定状态
     */
    @FormUrlEncoded
    @POST("center/checkMobileIsRegister")
    Object doCenterCheckMobileStatus(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<Object>> continuation);

    /**
     * 检查验证码
     */
    @FormUrlEncoded
    @POST("center/checkMobileVerifyCode")
    Object doCenterCheckMobileVerifyCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<?>> continuation);

    /**
     * 获得城市
     */
    @FormUrlEncoded
    @POST("other/getBusCityList")
    Object getCitys(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends ArrayList<CityBean>>> continuation);

    /**
     * 获得线路
     */
    @FormUrlEncoded
    @POST("other/searchLuXian")
    Object getBusLines(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<? extends ArrayList<BusLineBean>>> continuation);

    /**
     * 获得公交车位置
     */
    @FormUrlEncoded
    @POST("other/getBusPosition")
    Object getRealtimeInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<BusRealtimeInfoResp>> continuation);

    /**
     * 获得公交的gaodecode
     */
    @FormUrlEncoded
    @POST("other/getBusCityCode")
    Object getGaoDeCityCode(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<GaoDeCityCodeBean>> continuation);


    /**
     * 修改个人信息
     */
    @FormUrlEncoded
    @POST("center/editMineInfo")
    Object doCenterUpdateInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<?>> continuation);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("center/updatePassword")
    Object doCenterUpdatePassword(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<?>> continuation);

    /**
     * 用户信息
     */
    @FormUrlEncoded
    @POST("user/centerInfo")
    Object doCenterCenterInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<CenterInfoBean>> continuation);

    /**
     * 获取会员套餐列表
     */
    @FormUrlEncoded
    @POST("vip/configList")
    Object vipList(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<VipComboResult>> continuation);

    /**
     * 投诉反馈
     */
    @FormUrlEncoded
    @POST("feedback/submitComplaint")
    Object doReport(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<?>> continuation);


    /**
     * 购买会员
     */
    @FormUrlEncoded
    @POST("vip/alipay")
    Object buyVipAli(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<VipPayZfbBean>> continuation);

    /**
     * 购买会员
     */
    @FormUrlEncoded
    @POST("vip/wechatPay")
    Object buyVipWechat(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<VipPayWechatBean>> continuation);


    /**
     * 获取会员
     */
    @FormUrlEncoded
    @POST("center/getVipInfo")
    Object vipInfo(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<MemberInfo>> continuation);

    /**
     * register
     */
    @FormUrlEncoded
    @POST("login/wechatLogin")
    Object doRegisterByWechat(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * register
     */
    @FormUrlEncoded
    @POST("login/mobileLogin")
    Object doMobileLogin(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * register
     */
    @FormUrlEncoded
    @POST("login/mobileCodeLogin")
    Object doRegisterByMobile(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<LoginInfoModel>> continuation);

    /**
     * qq信息
     */
    @FormUrlEncoded
    @POST("/photo/api/feedback/getContactWay")
    Object getContactWay(@FieldMap HashMap<String, Object> params, Continuation<? super BaseResponse<QQBean>> continuation);

    /**
     * 提交反馈
     */
    @FormUrlEncoded
    @POST("feedback/submit")
    Object feedback(
            @FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<?>> continuation
    );

    /**
     * 获取日出日落信息
     */
    @FormUrlEncoded
    @POST("weather/sunriseAndSunset")
    Object getSunriseAndSunset(
            @FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<SunriseBean>> continuation
    );

    /**
     * 获取天气信息
     */
    @FormUrlEncoded
    @POST("/api/weather/simpleWeatherQuery")
    Object getWeatherInfo(
            @FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<WeatherBean>> continuation
    );

    /**
     * 获取限制的城市
     */
    @FormUrlEncoded
    @POST("juhe/getLimitCity")
    Object getLimitCity(@FieldMap HashMap<String, Object> params,
                        Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * 获取限制的城市信息
     */
    @FormUrlEncoded
    @POST("juhe/getLimitCityInfo")
    Object getLimitCityInfo(
            @FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<Object>> continuation
    );

    /**
     * 注销用户
     */
    @FormUrlEncoded
    @POST("user/unregister")
    Object unregister(
            @FieldMap HashMap<String, Object> params,
            Continuation<? super BaseResponse<?>> continuation
    );


}
