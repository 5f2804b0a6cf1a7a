/*
 * Failure callback that onCityPermissionResult passes to getGaoDeCityCode. perform closes the
 * activity, then shows a toast that bus lookup is unsupported for the city.
 */
package com.telravio.privacy.ui.home.activity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.dramero.base.util.ToastUtil;

import kotlin.jvm.functions.Function0;

final class UnsupportedCityAction1 extends Lambda implements Function0 {
    final SelectCityActivity activity;

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
        // Nothing is written to NaviSettings, so the earlier city stays saved.
        activity.onBackPressed();
        ToastUtil.INSTANCE.showShort("不支持该城市的公交查询");
    }

    UnsupportedCityAction1(SelectCityActivity activity) {
        super(0);
        this.activity = activity;
    }
}
