package com.quarevel

import android.os.Build
import com.dramero.base.base.BaseRepository
import com.dramero.base.config.AppInfo
import com.dramero.base.net.Result
import com.telravio.privacy.repository.bean.BusLineBean
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.GaoDeCityCodeBean
import com.telravio.privacy.repository.bean.LoginInfoModel
import com.telravio.privacy.repository.bean.OssTokenBean
import com.telravio.privacy.repository.bean.QQBean
import com.telravio.privacy.repository.bean.SunriseBean
import com.telravio.privacy.repository.bean.WeatherBean
import com.telravio.privacy.ui.home.bean.CityBean

/**
 * Each method forwards its map to one endpoint through NetCoroutineHelper.request, which wraps the
 * response as a Result. Some methods write fixed keys into the caller's map first, so the map
 * passed in is changed and any same-named keys the caller set are replaced.
 */
class NetRepository : BaseRepository {
    suspend fun doCenterCenterInfo(map: HashMap<String, Any>): Result<CenterInfoBean> {
        // Result here is the project's own com.dramero.base.net.Result, not kotlin.Result, so
        // callers unpack it with that class.
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getAccountApi().doCenterCenterInfo(map)
        }
    }

    suspend fun doCommonGetPutObjectSts(map: HashMap<String, Any>): Result<OssTokenBean> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().doCommonGetPutObjectSts(map)
        }
    }

    suspend fun doFeedback(map: HashMap<String, Any>): Result<Any> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().feedback(map)
        }
    }

    suspend fun doMobileLogin(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Login, both register calls and unregister all add the same three keys: deviceId, the
        // Build.MODEL string and realChannel. A new account endpoint should set them the same way.
        map["deviceId"] = NaviSettings.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelHolder.getRealChannel()
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getAccountApi().doMobileLogin(map)
        }
    }

    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = NaviSettings.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelHolder.getRealChannel()
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getAccountApi().doRegisterByMobile(map)
        }
    }

    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = NaviSettings.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelHolder.getRealChannel()
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getAccountApi().doRegisterByWechat(map)
        }
    }

    suspend fun doReport(map: HashMap<String, Any>): Result<Any> {
        // Report and getQQ instead add appClient, channel, projectId and version. Channel here
        // comes from AppInfo.channel, not ChannelHolder.getRealChannel(), so the two groups of
        // calls can send different channel values.
        map["appClient"] = AppConfig2.getAppClient()
        map["channel"] = AppInfo.channel
        map["projectId"] = AppConfig2.getProjectId()
        map["version"] = AppInfo.versionName
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().doReport(map)
        }
    }

    /**
     * From here on the maps are typed java.util.HashMap, which Kotlin's HashMap aliases on the
     * JVM, so callers can pass the same map either way.
     */
    suspend fun getBusLines(map: java.util.HashMap<String, Any>): Result<java.util.ArrayList<BusLineBean>> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().getBusLines(map)
        }
    }

    suspend fun getCitys(map: java.util.HashMap<String, Any>): Result<java.util.ArrayList<CityBean>> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().getCitys(map)
        }
    }

    suspend fun getGaoDeCityCode(map: java.util.HashMap<String, Any>): Result<GaoDeCityCodeBean> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().getGaoDeCityCode(map)
        }
    }

    suspend fun getQQ(map: java.util.HashMap<String, Any>): Result<QQBean> {
        map["appClient"] = AppConfig2.getAppClient()
        map["channel"] = AppInfo.channel
        map["projectId"] = AppConfig2.getProjectId()
        map["version"] = AppInfo.versionName
        return NetCoroutineHelper.request {
            // The endpoint is getContactWay, although the method and result type are named getQQ
            // and QQBean.
            NetCoroutineHelper.getApi().getContactWay(map)
        }
    }

    suspend fun getRealtimeInfo(map: java.util.HashMap<String, Any>): Result<BusRealtimeInfoResp> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().getRealtimeInfo(map)
        }
    }

    suspend fun getSunriseAndSunset(map: java.util.HashMap<String, Any>): Result<SunriseBean> {
        return NetCoroutineHelper.request {
            // Sunrise data is the only call through getSunriseApi(). Account calls use
            // getAccountApi() and the rest use getApi(), so moving a method means picking the
            // matching helper.
            NetCoroutineHelper.getSunriseApi().getSunriseAndSunset(map)
        }
    }

    suspend fun getWeatherInfo(map: java.util.HashMap<String, Any>): Result<WeatherBean> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().getWeatherInfo(map)
        }
    }

    suspend fun sendVerifyCode(map: java.util.HashMap<String, Any>): Result<Any> {
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getApi().sendVerifyCode(map)
        }
    }

    suspend fun unregister(map: java.util.HashMap<String, Any>): Result<Any> {
        map["deviceId"] = NaviSettings.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelHolder.getRealChannel()
        return NetCoroutineHelper.request {
            NetCoroutineHelper.getAccountApi().unregister(map)
        }
    }
}
