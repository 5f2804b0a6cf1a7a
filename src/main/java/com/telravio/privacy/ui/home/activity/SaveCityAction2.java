/*
 * Success callback that onSearchItemClick hands to getGaoDeCityCode for a non-location search
 * result. invoke runs perform, which finds the first city in the view model's list whose name
 * equals the item's exactly, writes a new CityBean as JSON into NaviSettings' third-city info,
 * then closes the activity.
 */
package com.telravio.privacy.ui.home.activity;

import kotlin.jvm.internal.Intrinsics;
import com.quarevel.NaviSettings;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.google.gson.Gson;
import com.telravio.privacy.ui.home.bean.CityBean;

import kotlin.jvm.functions.Function0;

// 按城市名查找城市 id，保存所选城市后返回
final class SaveCityAction2 extends Lambda implements Function0 {
    final SelectCityActivity activity;
    final CityBean item;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        Iterable<CityBean> cityList = SelectCityActivity.access$getMViewModel(activity).getCityList();
        CityBean bean = item;
        CityBean city = null;
        for (CityBean element : cityList) {
            if (Intrinsics.areEqual(element.getCity(), bean.getCity())) {
                city = element;
                break;
            }
        }

        String cityid;
        // With no exact match, or a match whose id is null, the saved bean gets an empty id and
        // the item's name, and nothing throws.
        if (city == null || (cityid = city.getCityid()) == null) {
            cityid = "";
        }

        Gson gson = new Gson();
        CityBean mItem = new CityBean(cityid, item.getCity(), false, false, false);
        NaviSettings cache = NaviSettings.INSTANCE;
        String json = gson.toJson(mItem);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(mItem)");
        cache.setThirdCityInfo(json);
        // Runs only after the JSON is stored, so the RESULT_OK that onBackPressed sets always
        // follows the save.
        activity.onBackPressed();
    }

    SaveCityAction2(SelectCityActivity activity, CityBean item) {
        super(0);
        this.activity = activity;
        this.item = item;
    }
}
