/*
 * Static screen that explains how satellite navigation works. initView sets the toolbar title,
 * makes the back button close the activity, and fills the text view with the span that
 * SpanTextInit produces through SpanBuilder. No view model data is observed, so initDataObserver
 * is left empty, and the toolbar's status bar view is returned to the base class.
 */
package com.telravio.privacy.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import com.quarevel.ActivityNavigationTipsBinding;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.quarevel.SpanBuilder;
import com.dramero.base.base.AdBaseActivity;
import com.dramero.base.base.BaseViewModel;

public final class NavigationTipsActivity extends AdBaseActivity<BaseViewModel<?>, ActivityNavigationTipsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_navigation_tips;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getMDataBinding().toolbar.title.setText("卫星导航主要原理");
        getMDataBinding().toolbar.backButton.setOnClickListener(view -> onBackClick(this, view));
        getMDataBinding().tipsText.setText(SpanBuilder.INSTANCE.build(SpanTextInit.INSTANCE));
    }

    @Override
    protected void initDataObserver() {

    }

    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }

    /**
     * Static target of the back-button lambda; it throws if the activity reference is null, and
     * otherwise finishes the activity.
     */
    private static final void onBackClick(NavigationTipsActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
