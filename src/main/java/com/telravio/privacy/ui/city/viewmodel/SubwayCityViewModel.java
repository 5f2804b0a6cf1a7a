package com.telravio.privacy.ui.city.viewmodel;

import com.quarevel.CityCache;
import com.appcore.common.CityRepository;
import com.appcore.common.MapUtils;
import com.appcore.common.PairUtils;
import com.dramero.base.base.BaseViewModel;

import java.util.Map;

/**
 * Holds the city-name to city-code table. It starts from the built-in map and is replaced only by
 * a non-null cached table.
 */
public final class SubwayCityViewModel extends BaseViewModel<CityRepository> {

    // City name to city code; replaced by the cached table when one is available
    private Map<String, String> cityCodes = MapUtils.mapOf(
            PairUtils.pair("北京市", "1100"), PairUtils.pair("天津市", "1200"), PairUtils.pair("石家庄市", "1301"), PairUtils.pair("太原市", "1401"), PairUtils.pair("呼和浩特市", "1501"),
            PairUtils.pair("沈阳市", "2101"), PairUtils.pair("大连市", "2102"),
            PairUtils.pair("长春市", "2201"),
            PairUtils.pair("哈尔滨市", "2301"),
            PairUtils.pair("上海市", "3100"), PairUtils.pair("南京市", "3201"), PairUtils.pair("无锡市", "3202"), PairUtils.pair("徐州市", "3203"), PairUtils.pair("常州市", "3204"), PairUtils.pair("苏州市", "3205"), PairUtils.pair("南通市", "3206"),
            PairUtils.pair("杭州市", "3301"), PairUtils.pair("宁波市", "3302"), PairUtils.pair("温州市", "3303"), PairUtils.pair("绍兴市", "3306"), PairUtils.pair("金华市", "3307"), PairUtils.pair("台州市", "3310"),
            PairUtils.pair("合肥市", "3401"), PairUtils.pair("芜湖市", "3402"), PairUtils.pair("滁州市", "3411"),
            PairUtils.pair("福州市", "3501"), PairUtils.pair("厦门市", "3502"),
            PairUtils.pair("南昌市", "3601"),
            PairUtils.pair("济南市", "3701"), PairUtils.pair("青岛市", "3702"),
            PairUtils.pair("郑州市", "4101"), PairUtils.pair("洛阳市", "4103"), PairUtils.pair("许昌市", "4110"),
            PairUtils.pair("武汉市", "4201"),
            PairUtils.pair("长沙市", "4301"), PairUtils.pair("湘潭市", "4303"), PairUtils.pair("湘西土家族苗族自治州", "4331"),
            PairUtils.pair("广州市", "4401"), PairUtils.pair("深圳市", "4403"), PairUtils.pair("佛山市", "4406"), PairUtils.pair("东莞市", "4419"),
            PairUtils.pair("南宁市", "4501"),
            PairUtils.pair("重庆市", "5000"),
            PairUtils.pair("成都市", "5101"),
            PairUtils.pair("贵阳市", "5201"),
            PairUtils.pair("昆明市", "5301"),
            PairUtils.pair("西安市", "6101"),
            PairUtils.pair("兰州市", "6201"),
            PairUtils.pair("乌鲁木齐市", "6501"),
            PairUtils.pair("香港特别行政区", "8100"), PairUtils.pair("澳门特别行政区", "8200")
    );

    /**
     * Returns whatever table is current, so callers that keep the reference will not see a later
     * refresh replace it.
     */
    public final Map<String, String> getCityCodes() {
        return cityCodes;
    }

    /**
     * Swaps in the cached table wholesale rather than merging it. Built-in entries missing from
     * the cache disappear after a refresh.
     */
    public final void refreshCityCodes() {
        Map<String, String> map = CityCache.INSTANCE.loadCityCodes();
        // A null load keeps the previous table, so the map is never null.
        if (map != null) {
            cityCodes = map;
        }
    }
}
