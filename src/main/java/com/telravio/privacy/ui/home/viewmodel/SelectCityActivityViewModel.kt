/*
 * Loads the city list from the repository, sorts it by pinyin and publishes it through
 * cityLiveData as groups by first letter, marking hot cities and the saved choice along the way.
 * It also resolves a city name to a code stored in NaviSettings. That lookup checks a built-in
 * name-to-code map first, which loadCityData can replace from stored settings, and calls the
 * repository only when the name is missing. Both network calls run in viewModelScope and report
 * back either through LiveData or through the caller's callbacks.
 */
package com.telravio.privacy.ui.home.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quarevel.AdManager
import com.quarevel.NaviSettings
import com.quarevel.NetRepository
import com.quarevel.onFailure
import com.quarevel.onSuccess
import com.dramero.base.base.BaseViewModel
import com.google.gson.Gson
import com.telravio.privacy.ui.home.bean.CityBean
import kotlinx.coroutines.launch

class SelectCityActivityViewModel : BaseViewModel<NetRepository>() {
    /**
     * Each inner list holds the cities that share one leading pinyin letter, in sorted order. An
     * empty outer list means the request failed or returned no cities.
     */
    val cityLiveData = MutableLiveData<List<MutableList<CityBean>>>()
    /**
     * Holds the response as received, before sorting.
     */
    var cityList = arrayListOf<CityBean>()
    /**
     * Keys are exact city names as passed to getGaoDeCityCode, and loadCityData may replace the
     * whole map.
     */
    @Keep
    private var cityData = mapOf(
        "北京市" to "1100",
        "天津市" to "1200",
        "石家庄市" to "1301",
        "太原市" to "1401",
        "呼和浩特市" to "1501",
        "沈阳市" to "2101",
        "大连市" to "2102",
        "长春市" to "2201",
        "哈尔滨市" to "2301",
        "上海市" to "3100",
        "南京市" to "3201",
        "无锡市" to "3202",
        "徐州市" to "3203",
        "常州市" to "3204",
        "苏州市" to "3205",
        "南通市" to "3206",
        "杭州市" to "3301",
        "宁波市" to "3302",
        "温州市" to "3303",
        "绍兴市" to "3306",
        "金华市" to "3307",
        "台州市" to "3310",
        "合肥市" to "3401",
        "芜湖市" to "3402",
        "滁州市" to "3411",
        "福州市" to "3501",
        "厦门市" to "3502",
        "南昌市" to "3601",
        "济南市" to "3701",
        "青岛市" to "3702",
        "郑州市" to "4101",
        "洛阳市" to "4103",
        "许昌市" to "4110",
        "武汉市" to "4201",
        "长沙市" to "4301",
        "湘潭市" to "4303",
        "湘西土家族苗族自治州" to "4331",
        "广州市" to "4401",
        "深圳市" to "4403",
        "佛山市" to "4406",
        "东莞市" to "4419",
        "南宁市" to "4501",
        "重庆市" to "5000",
        "成都市" to "5101",
        "贵阳市" to "5201",
        "昆明市" to "5301",
        "西安市" to "6101",
        "兰州市" to "6201",
        "乌鲁木齐市" to "6501",
        "香港特别行政区" to "8100",
        "澳门特别行政区" to "8200"
    )
    /**
     * Publishes a value on success and on failure, so an observer gets one value for each call.
     */
    fun getCity(){
        viewModelScope.launch {
            val map = hashMapOf<String, Any>(
                "uname" to "user@mail.example",
                "optype" to "city"
            )
            val result = repository.getCitys(map).onSuccess {
                cityList = it

                // Every pinyin must be non-empty, because its first character is taken with
                // substring(0, 1) and an empty string would throw.
                val sortedList = it.sortedBy { bean -> bean.pinyin }
                // 按拼音首字母分组
                val pcVoListGroup = mutableListOf<MutableList<CityBean>>()
                var pcVoList: MutableList<CityBean> = mutableListOf()
                var pcLetter = if (sortedList.isNotEmpty()) sortedList[0].pinyin.substring(0, 1) else "";
                val currentCity = NaviSettings.INSTANCE.thirdCityInfo
                val hotList = mutableListOf<CityBean>()
                val savedCity = if (currentCity.isNotEmpty()) {
                    Gson().fromJson(
                        currentCity,
                        CityBean::class.java
                    )
                } else {
                    null
                }
                var noLocationBean: CityBean? = null  // 无定位时的占位城市
                // A new group starts whenever the first letter changes. For example, the sorted
                // pinyins baotou, beijing and changsha set pcLetter to b, and both b cities join
                // one list. Then c differs, so [baotou, beijing] is pushed and changsha starts a
                // new list.
                for (cityBean in sortedList) {
                    val letter = cityBean.pinyin.substring(0, 1)
                    if (letter != pcLetter) {
                        pcVoListGroup.add(pcVoList)
                        pcVoList = mutableListOf()
                        pcLetter = letter
                    }
                    pcVoList.add(cityBean)
                    // 已定位
                    if (AdManager.Companion.getInstance().city.isNotEmpty()) {
                        if (isHotCity(cityBean.city ?: "")) {
                            cityBean.isHot = true
                            hotList.add(cityBean)
                        }
                    } else {
                        // This runs whenever AdManager has no city. The placeholder is rebuilt on
                        // each pass, but it is added to the groups only once, after the loop.
                        noLocationBean = CityBean(
                            "",
                            "无定位",
                            false,
                            true,
                            true
                        )
                        if (isHotCity(cityBean.city ?: "")) {
                            cityBean.isHot = true
                            hotList.add(cityBean)
                        }
                    }
                    // Matches by cityid against the JSON saved in thirdCityInfo, so a saved city
                    // that is missing from the response leaves no city selected.
                    if (savedCity != null && savedCity.cityid == cityBean.cityid) {
                        cityBean.isSelect = true
                    }

                }
                // Pushes the last group, which the loop never closes. With an empty response
                // nothing is added and the list stays empty.
                if (pcVoList.isNotEmpty()) {
                    pcVoListGroup.add(pcVoList)
                }
                // 将无定位占位项放到 hotList 首位
                noLocationBean?.let { hotList.add(0, it) }
                // Hot cities already stand in their letter groups, where the screen picks them out
                // by isHot, so only the placeholder is published, as a group of its own.
                noLocationBean?.let { pcVoListGroup.add(0, mutableListOf(it)) }
                cityLiveData.value = pcVoListGroup
            }
            result.onFailure {
                cityLiveData.value = mutableListOf()
            }
        }
    }

    /**
     * Both paths write gaodeCityCode before calling callback, so a caller can read the new code
     * inside it. error is called only when the network lookup fails.
     */
    fun getGaoDeCityCode(name: String, callback: () -> Unit, error: () -> Unit) {
        if (cityData.containsKey(name)) {
            // A null entry is stored as an empty string.
            val cityCode = cityData[name]?:""
            NaviSettings.INSTANCE.gaodeCityCode = cityCode
            callback.invoke()
        } else {
            viewModelScope.launch {
                val map = hashMapOf<String, Any>(
                    "name" to name,
                )
                val result = repository.getGaoDeCityCode(map).onSuccess {
                    NaviSettings.INSTANCE.gaodeCityCode = it.citycode?:""
                    callback.invoke()
                }
                result.onFailure {
                    error.invoke()
                }
            }
        }
    }

    /**
     * Keeps the current map when no map is stored. It must be called before getGaoDeCityCode for a
     * stored map to be used.
     */
    fun loadCityData() {
        val loadedCityMap = NaviSettings.INSTANCE.cityCodeMap
        if (loadedCityMap != null) {
            cityData = loadedCityMap
        }
    }


    /**
     * Matches the full name exactly, so a name without the trailing 市, such as 广州, is not hot.
     */
    fun isHotCity(city: String): Boolean {
        return when (city) {
            "广州市", "沈阳市", "天津市", "南京市", "武汉市" -> true
            else -> false
        }
    }
}
