/*
 * Shows a one-tap login screen for the phone number returned by AppConstants.getH5Phone, displayed
 * masked. initView sets up the title bar, the masked number, the clickable agreement line and two
 * buttons, while initDataObserver subscribes to the view model's login-success LiveData. The
 * agreed flag is flipped by tapping the agreement text and gates the one-tap button. A valid
 * number is handed to the view model's loginPhone; an invalid one sends the user to
 * SmsLoginActivity. When login success is reported, a LoginSuccessEvent is posted and the screen
 * finishes.
 */
package com.telravio.privacy.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.quarevel.AppConstants;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.quarevel.ActivityOneKeyLoginBinding;
import com.quarevel.R;
import com.quarevel.SpanBuilder;
import com.quarevel.IncludeTitleBarBinding;
import com.quarevel.ViewUtils;
import com.dramero.base.util.ToastUtil;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.event.LoginSuccessEvent;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

public final class OneKeyLoginActivity extends BusinessBaseActivity<OneKeyLoginActivityViewModel, ActivityOneKeyLoginBinding> {
    /**
     * Consent state. It starts false for each new instance, is flipped by toggleAgreement and is
     * read by checkAgreed, so the one-tap button only shows a toast until the agreement line has
     * been tapped an odd number of times.
     */
    private boolean agreed;

    /**
     * Returns true straight away when consent is set; otherwise it shows a toast asking the user
     * to tick the agreements first, so callers only need to return on false.
     */
    private final boolean checkAgreed() {
        if (this.agreed) {
            return true;
        }
        ToastUtil.INSTANCE.showShort("请先勾选同意相关协议");
        return false;
    }

    private final void initAgreementText() {
        // Agreement line: plain text with two clickable links
        final class AgreementSpanConfigurator extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                appendAgreementParts((SpannableStringBuilder) obj);
                return Unit.INSTANCE;
            }

            public final void appendAgreementParts(SpannableStringBuilder spanScope) {
                Intrinsics.checkNotNullParameter(spanScope, "$this$span");
                SpanBuilder.appendText(spanScope, "我已同意");
                SpanBuilder.appendStyled(spanScope, "《用户使用协议》", new UserAgreementSpan(OneKeyLoginActivity.this));
                SpanBuilder.appendText(spanScope, "和");
                SpanBuilder.appendStyled(spanScope, "《隐私政策》", new PrivacyPolicySpan(OneKeyLoginActivity.this));
            }

            AgreementSpanConfigurator() {
                super(1);
            }
        }
        getMDataBinding().tvAgreement
                .setText(SpanBuilder.build(new AgreementSpanConfigurator()));
        // Tapping anywhere on the line toggles consent, and the LinkMovementMethod set next is
        // what lets the styled titles receive their own clicks.
        getMDataBinding().tvAgreement.setOnClickListener(view -> OneKeyLoginActivity.toggleAgreement(this, view));
        getMDataBinding().tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // A fully transparent highlight stops a pressed link from being painted with the default
        // selection colour.
        getMDataBinding().tvAgreement.setHighlightColor(0x00000000);
    }

    private static final void toggleAgreement(OneKeyLoginActivity oneKeyLoginActivity, View view) {
        Intrinsics.checkNotNullParameter(oneKeyLoginActivity, "this$0");
        // XOR with true flips the flag, and the check icon is then swapped to match, so icon and
        // flag stay in step only while every change goes through here.
        oneKeyLoginActivity.agreed ^= true;
        AppCompatTextView textView = ((ActivityOneKeyLoginBinding) oneKeyLoginActivity.getMDataBinding()).tvAgreement;
        Intrinsics.checkNotNullExpressionValue(textView, "mDataBinding.tvAgreement");
        ViewUtils.setDrawableIcon(textView, oneKeyLoginActivity.agreed ? R.drawable.z7 : R.drawable.z5);
    }

    /**
     * Bridges the LiveData observer lambda to the Function1 handler, passing the emitted value
     * through unchanged.
     */
    private static final void dispatchObserved(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void onBackClick(OneKeyLoginActivity oneKeyLoginActivity, View view) {
        Intrinsics.checkNotNullParameter(oneKeyLoginActivity, "this$0");
        oneKeyLoginActivity.onBackPressed();
    }

    private static final void onOneKeyLoginClick(OneKeyLoginActivity oneKeyLoginActivity, View view) {
        Intrinsics.checkNotNullParameter(oneKeyLoginActivity, "this$0");
        if (!oneKeyLoginActivity.checkAgreed()) {
            return;
        }
        // The number comes from AppConstants rather than from user input; it is the same value
        // shown masked in initView.
        String string = AppConstants.getH5Phone();
        Intrinsics.checkNotNullExpressionValue(string, "phone");
        // A valid number logs in through the view model, whose result arrives through the
        // loginSuccess LiveData; anything else falls back to SMS login with a toast asking for
        // another number.
        if (oneKeyLoginActivity.isValidPhone(string)) {
            OneKeyLoginActivityViewModel oneKeyLoginActivityViewModel = (OneKeyLoginActivityViewModel) oneKeyLoginActivity.getMViewModel();
            oneKeyLoginActivityViewModel.loginPhone(string);
            return;
        }
        ToastUtil.INSTANCE.showShort("请使用其他手机号登录");
        oneKeyLoginActivity.startActivity(new Intent(oneKeyLoginActivity, SmsLoginActivity.class));
    }

    private static final void onOtherLoginClick(OneKeyLoginActivity oneKeyLoginActivity, View view) {
        Intrinsics.checkNotNullParameter(oneKeyLoginActivity, "this$0");
        oneKeyLoginActivity.startActivity(new Intent(oneKeyLoginActivity, SmsLoginActivity.class));
    }

    /**
     * Accepts only 11-character strings that match a 1 followed by a digit from 3 to 9 and nine
     * more digits: "13812345678" passes, "12812345678" fails on the prefix and "1381234567" fails
     * on the length.
     */
    private final boolean isValidPhone(String string) {
        if (string.length() > 0 && string.length() == 0xB) {
            return Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(string).matches();
        }
        return false;
    }

    /**
     * Keeps the first three and last four characters around four asterisks, e.g. "13812345678"
     * becomes "138****5678"; strings of any other length, empty included, are returned unchanged.
     */
    private final String maskPhone(String string) {
        if (string.length() != 0xB) {
            return string;
        }
        String string2 = string.substring(0x00, 0x03);
        Intrinsics.checkNotNullExpressionValue(string2, "this as java.lang.String…ing(startIndex, endIndex)");
        String string3 = string.substring(0x07, 0x0B);
        Intrinsics.checkNotNullExpressionValue(string3, "this as java.lang.String…ing(startIndex, endIndex)");
        return string2 + "****" + string3;
    }

    @Override
    protected void initDataObserver() {
        LiveData<Boolean> liveDataLoginSuccess = getMViewModel().getLoginSuccess();
        final class LoginSuccessHandler extends Lambda implements Function1 {
            /**
             * Runs for every emitted value without reading the Boolean: it posts a
             * LoginSuccessEvent built with 1, then finishes this screen.
             */
            public final void handleLoginSuccess(Boolean bool) {
                EventBus.getDefault().post(new LoginSuccessEvent(0x01));
                OneKeyLoginActivity.this.finish();
            }

            @Override
            public Object invoke(Object obj) {
                handleLoginSuccess((Boolean) obj);
                return Unit.INSTANCE;
            }

            LoginSuccessHandler() {
                super(1);
            }
        }
        Function1 function1 = new LoginSuccessHandler();
        // With this activity as lifecycle owner, values are delivered only while it is started,
        // and the observer is removed when it is destroyed.
        liveDataLoginSuccess.observe(this, obj -> OneKeyLoginActivity.dispatchObserved(function1, obj));
    }

    @Override
    protected void initView(Bundle bundle) {
        ActivityOneKeyLoginBinding OcrResponse = (ActivityOneKeyLoginBinding) getMDataBinding();
        IncludeTitleBarBinding toolbar = OcrResponse.toolbar;
        toolbar.ivBack.setImageResource(R.drawable.us);
        toolbar.ivBack.setOnClickListener(view -> OneKeyLoginActivity.onBackClick(this, view));
        toolbar.tvTitle.setText("登录");
        toolbar.tvTitle.setTextColor(0xFFFFFFFF);
        TextView textView = OcrResponse.phoneText;
        String string = AppConstants.getH5Phone();
        Intrinsics.checkNotNullExpressionValue(string, "getH5Phone()");
        // Only the prefix and the last four digits are shown; the full number is read again when
        // the one-tap button is pressed.
        textView.setText(maskPhone(string));
        initAgreementText();
        // adShowImage serves as the one-tap login button, and actionButton opens SMS login without
        // any consent check.
        OcrResponse.adShowImage.setOnClickListener(view -> OneKeyLoginActivity.onOneKeyLoginClick(this, view));
        OcrResponse.actionButton.setOnClickListener(view -> OneKeyLoginActivity.onOtherLoginClick(this, view));
    }

    @Override
    public View statusBarView() {
        // Supplies the toolbar's status-bar view for the base activity's statusBarView hook.
        View view = getMDataBinding().toolbar.vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.toolbar.vStatusBar");
        return view;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_key_login;
    }
}
