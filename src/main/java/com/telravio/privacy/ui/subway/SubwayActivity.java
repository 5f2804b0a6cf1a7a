/*
 * Screen that shows a bundled metro map page in a WebView and lets the user pick a city. initView
 * sets the title to the stored metro city name, makes the title open the city list and the back
 * icon finish the screen, enables JavaScript, exposes a JsBridge as webJs and loads the page.
 * onPause and onResume are forwarded to the WebView. From the second resume on, onResume compares
 * the stored city code with the last one sent and calls the page's resumeCity function when it has
 * changed.
 */
package com.telravio.privacy.ui.subway;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;
import com.quarevel.NaviSettings;
import com.quarevel.JsBridge;
import kotlin.jvm.internal.Lambda;
import com.quarevel.R;
import kotlin.Unit;
import com.quarevel.ViewClickDelayKt;
import com.quarevel.WebPageBinding;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.base.AdBaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.telravio.privacy.ui.city.SubwayCityListActivity;
import com.telravio.privacy.ui.city.viewmodel.SubwayCityViewModel;

import kotlin.jvm.functions.Function1;

public final class SubwayActivity extends AdBaseActivity<SubwayCityViewModel, WebPageBinding> {
    /**
     * Makes onResume skip the city check the first time it runs.
     */
    private boolean isFirstResume = true;

    private static final void onBackClick(SubwayActivity this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }

    /**
     * Last city code passed to resumeCity; it can also be replaced through setCityCode.
     */
    private String cityCode = "";

    public final String getCityCode() {
        return this.cityCode;
    }

    @Override
    protected void initView(Bundle bundle) {
        WebPageBinding binding = getMDataBinding();
        ImmersionBar.with(this).titleBarMarginTop(binding.divider).init();
        ShapeTextView cityView = binding.titleText;
        cityView.setText(NaviSettings.INSTANCE.getSelectMetroCityName());
        // Passed to setOnClickDelay$default as the delay, together with the click action.
        long duration = 0;
        Intrinsics.checkNotNullExpressionValue(cityView, "tvCity");
        // Opens the metro city list; the city chosen there is read back from NaviSettings in
        // onResume.
        final class CityClickAction extends Lambda implements Function1 {
            CityClickAction() {
                super(1);
            }

            public final void onCityClick(View it) {

                SubwayCityListActivity.Companion
                        .start(requireContext(), NaviSettings.INSTANCE.getSelectMetroCityName());
            }

            @Override
            public Object invoke(Object o) {

                // The click helper calls invoke; it casts the argument to View and returns Unit,
                // as Function1 requires.
                onCityClick(((View) o));
                return Unit.INSTANCE;
            }
        }
        ViewClickDelayKt.setOnClickDelay$default(cityView, duration, new CityClickAction(), 1, null);
        binding.backIcon.setOnClickListener(view -> onBackClick(SubwayActivity.this, view));
        WebSettings settings = binding.webView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, "wb.settings");
        // JavaScript must be on for the page's scripts and for the resumeCity call made in
        // onResume.
        settings.setJavaScriptEnabled(true);
        // The bridge is registered before loadUrl, so the page can reach it as webJs once it
        // loads.
        binding.webView.addJavascriptInterface(new JsBridge(new WebJsListener()), "webJs");
        binding.webView.loadUrl("file:///android_asset/subway.html");
    }

    @Override
    protected void initDataObserver() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView together with the activity.
        getMDataBinding().webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMDataBinding().webView.onResume();
        if (!this.isFirstResume) {
            // The page is told only when NaviSettings holds a different code from the last one sent;
            // cityCode starts empty, so the first return sends any non-empty stored code. The
            // title is refreshed on every return.
            if (!Intrinsics.areEqual(this.cityCode, NaviSettings.INSTANCE.getSelectCityCode())) {
                this.cityCode = NaviSettings.INSTANCE.getSelectCityCode();
                // The code is placed between single quotes in the script text; a stored code of
                // 123 produces javascript:resumeCity('123').
                getMDataBinding().webView.evaluateJavascript("javascript:resumeCity('" + this.cityCode + "')", null);
            }
            getMDataBinding().titleText.setText(NaviSettings.INSTANCE.getSelectMetroCityName());
            return;
        }
        // The first resume only clears the flag, and the city check begins on the next one.
        this.isFirstResume = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subway;
    }

    public final void setCityCode(String str) {
        // Rejects null so the field stays non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.cityCode = str;
    }
}
