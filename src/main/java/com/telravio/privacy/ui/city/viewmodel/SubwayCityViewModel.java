/*
 * Keeps a table from city name to a four-digit code string. The table starts as a fixed built-in
 * map, and refreshCityCodes can swap it for the map that NaviSettings returns. What getCityCodes
 * hands out therefore depends on whether a refresh has already run and found a non-null map.
 */
package com.telravio.privacy.ui.city.viewmodel;

import com.quarevel.NaviSettings;
import com.dramero.base.base.BaseRepository;
import kotlin.collections.MapsKt;
import kotlin.TuplesKt;
import com.dramero.base.base.BaseViewModel;

import java.util.Map;

public final class SubwayCityViewModel extends BaseViewModel<BaseRepository> {

    // City name to city code; replaced by the cached table when one is available
    private Map<String, String> cityCodes = MapsKt.mapOf(
            TuplesKt.to("北京市", "1100"), TuplesKt.to("天津市", "1200"), TuplesKt.to("石家庄市", "1301"), TuplesKt.to("太原市", "1401"), TuplesKt.to("呼和浩特市", "1501"),
            TuplesKt.to("沈阳市", "2101"), TuplesKt.to("大连市", "2102"),
            TuplesKt.to("长春市", "2201"),
            TuplesKt.to("哈尔滨市", "2301"),
            TuplesKt.to("上海市", "3100"), TuplesKt.to("南京市", "3201"), TuplesKt.to("无锡市", "3202"), TuplesKt.to("徐州市", "3203"), TuplesKt.to("常州市", "3204"), TuplesKt.to("苏州市", "3205"), TuplesKt.to("南通市", "3206"),
            TuplesKt.to("杭州市", "3301"), TuplesKt.to("宁波市", "3302"), TuplesKt.to("温州市", "3303"), TuplesKt.to("绍兴市", "3306"), TuplesKt.to("金华市", "3307"), TuplesKt.to("台州市", "3310"),
            TuplesKt.to("合肥市", "3401"), TuplesKt.to("芜湖市", "3402"), TuplesKt.to("滁州市", "3411"),
            TuplesKt.to("福州市", "3501"), TuplesKt.to("厦门市", "3502"),
            TuplesKt.to("南昌市", "3601"),
            TuplesKt.to("济南市", "3701"), TuplesKt.to("青岛市", "3702"),
            TuplesKt.to("郑州市", "4101"), TuplesKt.to("洛阳市", "4103"), TuplesKt.to("许昌市", "4110"),
            TuplesKt.to("武汉市", "4201"),
            TuplesKt.to("长沙市", "4301"), TuplesKt.to("湘潭市", "4303"), TuplesKt.to("湘西土家族苗族自治州", "4331"),
            TuplesKt.to("广州市", "4401"), TuplesKt.to("深圳市", "4403"), TuplesKt.to("佛山市", "4406"), TuplesKt.to("东莞市", "4419"),
            TuplesKt.to("南宁市", "4501"),
            TuplesKt.to("重庆市", "5000"),
            TuplesKt.to("成都市", "5101"),
            TuplesKt.to("贵阳市", "5201"),
            TuplesKt.to("昆明市", "5301"),
            TuplesKt.to("西安市", "6101"),
            TuplesKt.to("兰州市", "6201"),
            TuplesKt.to("乌鲁木齐市", "6501"),
            TuplesKt.to("香港特别行政区", "8100"), TuplesKt.to("澳门特别行政区", "8200")
    );

    /**
     * Returns the field itself rather than a copy, so a reference obtained before refreshCityCodes
     * keeps pointing at the old table.
     */
    public final Map<String, String> getCityCodes() {
        return cityCodes;
    }

    /**
     * A null result from NaviSettings leaves the current table untouched, so the built-in defaults
     * stay in use when no cached map exists.
     */
    public final void refreshCityCodes() {
        Map<String, String> map = NaviSettings.INSTANCE.getCityCodeMap();
        if (map != null) {
            // The whole table is replaced rather than merged, so any city missing from the new map
            // is no longer found, even if the defaults had it.
            cityCodes = map;
        }
    }
}
