/*
 * Shows a ride-code screen whose title is chosen from the "travelType" extra, with a button that
 * hands off to an external payment app through a URI deep link. A click runs onRideCodeClick, then
 * openAlipayApp, which starts the link only if some installed activity can take it and otherwise
 * shows a toast.
 */
package com.telravio.privacy.ui.travel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.quarevel.ActivityUseRideCardBinding;
import com.quarevel.R;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.dramero.base.util.ToastUtil;

public final class UseRideCodeActivity extends AdBaseActivity<BaseViewModel<?>, ActivityUseRideCardBinding> {

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView(Bundle savedInstanceState) {

        // Type 0 sets a bus title and type 1 a metro title; any other value leaves the layout's
        // title untouched.
        int type = getIntent().getIntExtra("travelType", 0);

        getMDataBinding().toolbar.ivBack.setOnClickListener(v -> onBackClick());

        switch (type) {
            case 0:
                getMDataBinding().toolbar.tvTitle.setText("公交乘车码");
                break;
            case 1:
                getMDataBinding().toolbar.tvTitle.setText("地铁乘车码");
                break;
        }

        getMDataBinding().btnRideCode.setOnClickListener(v -> onRideCodeClick());

        lazyLoadData();
    }

    @Override
    protected void initDataObserver() {

    }

    public final void lazyLoadData() {

    }

    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }

    private void onBackClick() {
        finish();
    }

    private void onRideCodeClick() {
        openAlipayApp();
    }

    private void openAlipayApp() {
        // 设定支付宝 Scheme 链接
        Uri uri = Uri.parse("alipays://platformapi/startapp?appId=20000778");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // resolveActivity returns null when no installed activity handles the alipays link, so the
        // user gets an install prompt instead of startActivity failing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // 支付宝已安装
            startActivity(intent);
        } else {
            // 支付宝未安装
            ToastUtil.INSTANCE.showShort("请先下载支付宝应用安装");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_ride_card;
    }
}
