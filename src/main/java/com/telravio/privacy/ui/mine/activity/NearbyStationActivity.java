/*
 * Screen that hosts a ToFragment under a toolbar titled as the nearby-stations page. initView
 * wires the back button to finish the activity and places the fragment in fragment_container. No
 * view model data is observed, so initDataObserver is empty, and the toolbar's status bar view is
 * returned to the base class.
 */
package com.telravio.privacy.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.quarevel.ActivityNearbyStationBinding;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;
import com.telravio.privacy.ui.home.ToFragment;

public final class NearbyStationActivity extends AdBaseActivity<BaseViewModel<?>, ActivityNearbyStationBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_station;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getMDataBinding().toolbar.backButton.setOnClickListener(view -> onBackClick(this, view));
        getMDataBinding().toolbar.title.setText("附近站点");
        // replace swaps out whatever fragment is already in fragment_container, so running this
        // again leaves one ToFragment rather than stacking copies.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ToFragment()).commit();
    }

    @Override
    protected void initDataObserver() {

    }
    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }

    /**
     * Static target of the back-button lambda; throws on a null activity, otherwise finishes it.
     */
    private static final void onBackClick(NearbyStationActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
