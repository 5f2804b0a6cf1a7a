/*
 * Loads sunrise/sunset and weather data through the NetRepository inside viewModelScope
 * coroutines, so requests are tied to this ViewModel's lifetime. Each method builds a parameter
 * map, awaits the repository call, hands a non-null result to the caller's callback via onSuccess,
 * then passes the response to handleErrors. The loading flag is exposed read-only.
 */
package com.telravio.privacy.ui.weather

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.AppConfig2
import com.quarevel.NetRepository
import com.quarevel.handleErrors
import com.quarevel.onSuccess
import com.dramero.base.base.BaseViewModel
import com.dramero.base.util.LogUtil
import com.telravio.privacy.repository.bean.SunriseBean
import com.telravio.privacy.repository.bean.WeatherBean
import kotlinx.coroutines.launch

class LocalWeatherViewModel : BaseViewModel<NetRepository>() {
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = loadingState

    /**
     * The callback runs only when the response succeeds with a non-null bean.
     */
    fun getSunriseAndSunset(areaId: String, callBack: (SunriseBean) -> Unit) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            params["isJieMi"] = 1
            params["areaId"] = areaId
            params["projectId"] = AppConfig2.getProjectId()
            params["appClient"] = AppConfig2.getAppClient()
            val baseResp = repository.getSunriseAndSunset(params)
            baseResp.onSuccess {
                it?.let { bean ->
                    callBack(bean)
                    LogUtil.INSTANCE.i("$bean")
                }
            }.handleErrors()
        }
    }

    fun getWeatherInfo(cityName: String, callBack: (WeatherBean) -> Unit) {
        viewModelScope.launch {
            val params = HashMap<String, Any>()
            // Removes every "市" from the name, so "北京市" is sent as "北京".
            params["cityName"] = if (cityName.contains("市")) cityName.replace("市", "") else cityName
            val baseResp = repository.getWeatherInfo(params)
            baseResp.onSuccess {
                // The callback fires only when error_code is 0; other codes are silently dropped.
                it?.let { bean ->
                    if (bean.error_code == 0) callBack(bean)
                }
            }.handleErrors()
        }
    }
}
