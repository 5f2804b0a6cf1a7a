/*
 * Turns each backend operation into a suspend function that hands a caller-built parameter map to
 * one of three API groups inside request and returns the project's TransportResult. The class
 * keeps no state of its own; device id and app info are read at the moment each call runs.
 * doMobileLogin, both register methods and unregister first write device id, model and realChannel
 * into the map. doReport and getContactWay write app client, channel, project id and version
 * instead, and the rest pass the map unchanged. No call order is needed, but every method must be
 * called from a coroutine.
 */
package com.quarevel

import android.os.Build
import com.dramero.base.base.BaseRepository
import com.dramero.base.config.AppInfo
import com.dramero.base.net.TransportResult as Result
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
 * No fields are held, so settings changed between calls, such as a new device id, are picked up by
 * the next request without rebuilding the repository.
 */
class NetRepository : BaseRepository {
    suspend fun getCenterInfo(map: HashMap<String, Any>): Result<CenterInfoBean> {
        // Result here is the project's own com.dramero.base.net.TransportResult, not kotlin.Result,
        // so callers unpack it with that class.
        return request {
            driverTestApi.doCenterCenterInfo(map)
        }
    }

    suspend fun getOssToken(map: HashMap<String, Any>): Result<OssTokenBean> {
        return request {
            writingApi.doCommonGetPutObjectSts(map)
        }
    }

    suspend fun doFeedback(map: HashMap<String, Any>): Result<Any> {
        return request {
            writingApi.feedback(map)
        }
    }

    suspend fun doMobileLogin(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // These writes go into the caller's own HashMap, so the map still holds the added keys
        // after the call, and any deviceId, model or realChannel the caller set is overwritten.
        // For example, a map passed in with deviceId "x" leaves with NaviSettings' device id
        // instead.
        map["deviceId"] = NaviSettings.INSTANCE.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.value
        return request {
            driverTestApi.doMobileLogin(map)
        }
    }

    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // These are the same three keys as in doMobileLogin. Adding or renaming a device field
        // means changing all four copies (login, both registrations, unregister) so that they stay
        // in step.
        map["deviceId"] = NaviSettings.INSTANCE.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.value
        return request {
            driverTestApi.doRegisterByMobile(map)
        }
    }

    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["deviceId"] = NaviSettings.INSTANCE.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.value
        return request {
            driverTestApi.doRegisterByWechat(map)
        }
    }

    suspend fun doReport(map: HashMap<String, Any>): Result<Any> {
        // Report and getContactWay instead add appClient, channel, projectId and version. Channel
        // here comes from AppInfo.channel, not AppInfo's realChannel1, so the two groups of calls
        // can send different channel values.
        map["appClient"] = AppConfig2.getAppClient()
        map["channel"] = AppInfo.INSTANCE.channel
        map["projectId"] = AppConfig2.getProjectId()
        // getContactWay stamps the same four keys, so a change to this group must be made in both
        // places.
        map["version"] = AppInfo.INSTANCE.versionName
        return request {
            writingApi.doReport(map)
        }
    }

    /**
     * From here the signatures name java.util.HashMap and java.util.ArrayList. On the JVM,
     * Kotlin's HashMap and ArrayList are aliases of these classes, so callers can pass a plain
     * Kotlin HashMap.
     */
    suspend fun getBusLines(map: java.util.HashMap<String, Any>): Result<java.util.ArrayList<BusLineBean>> {
        return request {
            writingApi.getBusLines(map)
        }
    }

    suspend fun getCitys(map: java.util.HashMap<String, Any>): Result<java.util.ArrayList<CityBean>> {
        return request {
            writingApi.getCitys(map)
        }
    }

    suspend fun getGaoDeCityCode(map: java.util.HashMap<String, Any>): Result<GaoDeCityCodeBean> {
        return request {
            writingApi.getGaoDeCityCode(map)
        }
    }

    suspend fun getContactWay(map: java.util.HashMap<String, Any>): Result<QQBean> {
        map["appClient"] = AppConfig2.getAppClient()
        map["channel"] = AppInfo.INSTANCE.channel
        map["projectId"] = AppConfig2.getProjectId()
        map["version"] = AppInfo.INSTANCE.versionName
        return request {
            // The endpoint is getContactWay, although the result type is named QQBean.
            writingApi.getContactWay(map)
        }
    }

    suspend fun getRealtimeInfo(map: java.util.HashMap<String, Any>): Result<BusRealtimeInfoResp> {
        return request {
            writingApi.getRealtimeInfo(map)
        }
    }

    suspend fun getSunriseAndSunset(map: java.util.HashMap<String, Any>): Result<SunriseBean> {
        return request {
            // Sunrise data is the only call through weatherApi. Account calls use driverTestApi
            // and the rest use writingApi, so moving a method means picking the matching group.
            weatherApi.getSunriseAndSunset(map)
        }
    }

    suspend fun getWeatherInfo(map: java.util.HashMap<String, Any>): Result<WeatherBean> {
        return request {
            writingApi.getWeatherInfo(map)
        }
    }

    suspend fun sendVerifyCode(map: java.util.HashMap<String, Any>): Result<Any> {
        // Unlike login and registration, the code request adds no device fields, so it carries
        // only what the caller put in the map.
        return request {
            writingApi.sendVerifyCode(map)
        }
    }

    suspend fun unregister(map: java.util.HashMap<String, Any>): Result<Any> {
        // This mutates the caller's map with the same device fields as login before the account is
        // removed.
        map["deviceId"] = NaviSettings.INSTANCE.getDeviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.value
        return request {
            driverTestApi.unregister(map)
        }
    }
}
