/*
 * Login screen that sends an authorization request through WXWrapper only after the user has
 * ticked the agreement text, then exchanges the returned code for a login. The code arrives as a
 * WeChatAuthEvent on the main thread and is handed to the view model's wechatLogin. When the view
 * model's loginSuccess emits, MainActivity starts and this screen finishes. The agreed flag is the
 * only state shared between the agreement toggle and the login button.
 */
package com.telravio.privacy.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.quarevel.SpanBuilder;
import kotlin.Unit;
import com.quarevel.ActivityWxLoginBinding;
import com.dramero.base.util.ToastUtil;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.event.WeChatAuthEvent;
import com.telravio.privacy.ui.main.MainActivity;
import com.telravio.privacy.util.WXWrapper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录
 */
public final class WxLoginActivity extends BusinessBaseActivity<SmsLoginActivityViewModel, ActivityWxLoginBinding> {
    /**
     * 同意协议
     */
    private boolean agreed;
    /**
     * 计时器
     */
    private int countdownSeconds = 60;

    /**
     * 初始化数据观察者
     */
    @Override
    protected void initDataObserver() {
        // Any emitted value counts as success, and the value itself is never checked; finishing
        // right after the start keeps back navigation from returning here.
        getMViewModel().getLoginSuccess().observe(this, success -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }

    /**
     * 初始化视图
     *
     * @param savedInstanceState 保存的实例状态
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        ActivityWxLoginBinding wxLoginBinding = getMDataBinding();

        wxLoginBinding.titleBar.backButton.setOnClickListener(v -> this.onBackPressed());
        wxLoginBinding.titleBar.titleView.setText("登录");

        wxLoginBinding.tvAgreement.setText(
                SpanBuilder.build(span -> {
                    SpannableStringBuilder scope = (SpannableStringBuilder) span;
                    SpanBuilder.appendText(scope, "我已阅读并同意");
                    SpanBuilder.appendStyled(scope, "《用户协议》", new UserAgreementSpan(this));
                    SpanBuilder.appendText(scope, "和");
                    SpanBuilder.appendStyled(scope, "《隐私政策》", new PrivacyPolicySpan(this));
                    return Unit.INSTANCE;
                })
        );

        // Each tap flips agreed and swaps the background drawable, so the checkbox image always
        // tracks the flag.
        wxLoginBinding.tvAgreement.setOnClickListener(v -> {
            this.agreed = !this.agreed;
            wxLoginBinding.tvAgreement.setBackgroundResource(
                    this.agreed ? R.drawable.ic_agreement_checked : R.drawable.ic_agreement_unchecked);
        });
        // Without LinkMovementMethod the spans in the agreement text would not react to taps; a
        // highlight colour of 0 hides the tint on a tapped link.
        wxLoginBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        wxLoginBinding.tvAgreement.setHighlightColor(0);

        wxLoginBinding.btnLogin.setOnClickListener(v -> {
            // Until agreed is true, the button only shows a toast and sends no request.
            if (this.agreed) {
                new WXWrapper(this.requireContext()).sendAuthRequest("login");
            } else {
                ToastUtil.INSTANCE.showShort("请先勾选同意相关协议");
            }
        });

        this.onViewReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(WeChatAuthEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Events with an empty code or a type other than 1 are ignored: type 1 with code "abc"
        // triggers a login, while type 1 with "" does nothing.
        if (event.getCode().length() > 0 && event.getType() == 1) {
            this.getMViewModel().wechatLogin(event.getCode());
        }
    }

    @Override
    public View statusBarView() {
        View statusBarView = this.getMDataBinding().titleBar.statusBar;
        Intrinsics.checkNotNullExpressionValue(statusBarView, "mDataBinding.toolbar.vStatusBar");
        return statusBarView;
    }

    private void onViewReady() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    public boolean regEvent() {
        return true;
    }
}
