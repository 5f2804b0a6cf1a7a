/*
 * Runs a login screen where the user either requests an SMS code for an 11-digit phone number and
 * signs in with it, or starts a WeChat authorization through WXWrapper; both paths are refused
 * until the agreement text has been tapped to set isAgreed. The send button asks the view model
 * for a code, and each codeSent emission starts a once-per-second countdown on that button which
 * blocks resends until it resets. The login button passes phone and code to the view model, and
 * each loginSuccess emission opens MainActivity and closes this screen. A WeChatAuthEvent with a
 * non-empty code and type 1 also closes the screen.
 */
package com.telravio.privacy.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.quarevel.ActivitySmsLoginBinding;
import com.quarevel.AppConfig2;
import com.quarevel.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import com.quarevel.R;
import com.quarevel.SpanBuilder;
import com.quarevel.SpanBuilder.SpanScope;
import com.quarevel.ShapeStyles;
import kotlin.Unit;
import com.quarevel.ViewClickDelayKt;
import com.quarevel.ViewUtils;
import com.dramero.base.base.BaseActivity;
import com.dramero.base.util.ToastUtil;
import com.telravio.privacy.base.BusinessBaseActivity;
import com.telravio.privacy.event.WeChatAuthEvent;
import com.telravio.privacy.ui.main.MainActivity;
import com.telravio.privacy.ui.web.WebViewActivity;
import com.telravio.privacy.util.WXWrapper;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class SmsLoginActivity extends BusinessBaseActivity<SmsLoginActivityViewModel, ActivitySmsLoginBinding> {
    /**
     * Toggled by each tap on the agreement text; while false, the login and WeChat taps only show
     * a toast.
     */
    private boolean isAgreed;
    /**
     * Set true when codeSent emits and cleared when the countdown finishes; while true the send
     * button does not call sendMsg.
     */
    private boolean isCodeSent;
    /**
     * Seconds left on the resend countdown; 60 is the idle value, so any lower value means a
     * countdown is running. It is restored to 60 only after it reaches 0.
     */
    private int countdown = 60;
    /**
     * Time in ms of the last send-button tap, accepted or not, used by the 500 ms tap filter.
     */
    private long lastSendTime;

    /**
     * Forwards a codeSent value to the observer function built in initDataObserver, after
     * rejecting a null function.
     */
    private static final void dispatchCodeSent(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    /**
     * Same forwarding as dispatchCodeSent, for the loginSuccess observer.
     */
    private static final void dispatchLogin(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(p0);
    }

    private final void setupSendSmsButton() {
        AppCompatTextView view = getMDataBinding().tvSendSms;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.tvSendSms");
        ViewClickDelayKt.setOnClickDelayListener$default(view, null, new Function0() {
            @Override
            public Object invoke() {
                sendCodeIfReady();
                return Unit.INSTANCE;
            }

            public final void sendCodeIfReady() {
                long now = System.currentTimeMillis();
                // Ignore taps within 500 ms of the last one and while the countdown is running
                if (now - lastSendTime < 500L || countdown < 60) {
                    // lastSendTime is refreshed even for ignored taps, so a burst stays ignored
                    // until a 500 ms gap occurs. Example: taps at 0, 400 and 800 ms; the first is
                    // accepted, and the 400 and 800 taps are both dropped because each is 400 ms
                    // after the previous one.
                    lastSendTime = now;
                    return;
                }
                lastSendTime = now;
                // The phone is validated only after the timing filter, so a tap with an invalid
                // number still restarts the 500 ms window.
                if (!isValidPhone(String.valueOf(getMDataBinding().etPhone.getText()))) {
                    ToastUtil.INSTANCE.showShort("请输入正确的手机号");
                    return;
                }
                // The countdown does not start here; it starts only when the view model's codeSent
                // LiveData emits.
                if (!isCodeSent) {
                    getMViewModel().sendMsg(String.valueOf(getMDataBinding().etPhone.getText()));
                }
            }
        }, 1, null);
    }

    private static final void onBackClick(SmsLoginActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onBackPressed();
    }

    /**
     * Flips isAgreed and sets the agreement icon to z8 when agreed and z6 otherwise, so the icon
     * always matches the flag.
     */
    private static final void onAgreementClick(SmsLoginActivity this$0, ActivitySmsLoginBinding $this_apply, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        this$0.isAgreed = !this$0.isAgreed;
        AppCompatTextView tvAgreement = $this_apply.tvAgreement;
        Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
        ViewUtils.setDrawableIcon(tvAgreement, this$0.isAgreed ? R.drawable.z8 : R.drawable.z6);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        final ActivitySmsLoginBinding $this$with = getMDataBinding();
        $this$with.ivBack.setOnClickListener((v) -> {
            onBackClick(this, v);
        });
        // Builds the agreement sentence from spans: plain lead-in text, a colored tappable 《用户协议》
        // span, the joining 和, and a colored tappable 《隐私政策》 span.
        $this$with.tvAgreement.setText(SpanBuilder.build(new Function1() {
            @Override
            public Object invoke(Object o) {
                applyAgreementSpans(((SpannableStringBuilder) o));
                return Unit.INSTANCE;
            }

            public final void applyAgreementSpans(SpannableStringBuilder p0) {
                Intrinsics.checkNotNullParameter(p0, "$this$span");
                SpanBuilder.appendText(p0, "我已阅读并同意");
                SpanBuilder.appendStyled(p0, "《用户协议》", new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        styleUserLink(((SpanScope) o));
                        return Unit.INSTANCE;
                    }

                    public final void styleUserLink(SpanScope p0) {
                        Intrinsics.checkNotNullParameter(p0, "$this$span");
                        p0.setColor(ShapeStyles.colorOf("#FF3651FD"));
                        p0.setOnClick(new Function0() {
                            @Override
                            public Object invoke() {
                                openServiceLink();
                                return Unit.INSTANCE;
                            }

                            // Calls AppConstants.setLogLevel(2), then opens the service link from
                            // AppConfig2 in WebViewActivity; the policy span below does the same
                            // with 1 and the policy link.
                            public final void openServiceLink() {
                                AppConstants.setLogLevel(2);
                                WebViewActivity.Companion companion = WebViewActivity.Companion;
                                BaseActivity activity = SmsLoginActivity.this.requireActivity();
                                String serviceLink = AppConfig2.getServiceLink();
                                Intrinsics.checkNotNullExpressionValue(serviceLink, "getServiceLink()");
                                companion.open(activity, serviceLink);
                            }
                        });
                    }
                });
                SpanBuilder.appendText(p0, "和");
                SpanBuilder.appendStyled(p0, "《隐私政策》", new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        stylePolicyLink(((SpanScope) o));
                        return Unit.INSTANCE;
                    }

                    public final void stylePolicyLink(SpanScope p0) {
                        Intrinsics.checkNotNullParameter(p0, "$this$span");
                        p0.setColor(ShapeStyles.colorOf("#FF3651FD"));
                        p0.setOnClick(new Function0() {
                            @Override
                            public Object invoke() {
                                openPolicyLink();
                                return Unit.INSTANCE;
                            }

                            public final void openPolicyLink() {
                                AppConstants.setLogLevel(1);
                                WebViewActivity.Companion companion = WebViewActivity.Companion;
                                BaseActivity activity = SmsLoginActivity.this.requireActivity();
                                String policyLink = AppConfig2.getPolicyLink();
                                Intrinsics.checkNotNullExpressionValue(policyLink, "getPolicyLink()");
                                companion.open(activity, policyLink);
                            }
                        });
                    }
                });
            }
        }));
        // The whole text view toggles agreement on tap, in addition to the click handlers on the
        // two link spans.
        $this$with.tvAgreement.setOnClickListener((v) -> {
            onAgreementClick(this, $this$with, v);
        });
        // LinkMovementMethod routes touches to the spans' click handlers; without it the links
        // would not respond. Highlight color 0 is transparent, so a tapped link shows no
        // background flash.
        $this$with.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        $this$with.tvAgreement.setHighlightColor(0);
        $this$with.btnLogin.setOnClickListener((v) -> {
            onLoginClick(this, v);
        });
        $this$with.btnWeChat.setOnClickListener((v) -> {
            onWeChatClick(this, v);
        });
        setupSendSmsButton();
    }

    /**
     * Checks run in order: agreement, then a non-empty code, then phone validity. The first
     * failure shows its toast and stops, and login is called only when all three pass.
     */
    private static final void onLoginClick(SmsLoginActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isAgreed) {
            if (String.valueOf(this$0.getMDataBinding().etCode.getText()).length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入验证码");
            } else if (this$0.isValidPhone(String.valueOf(this$0.getMDataBinding().etPhone.getText()))) {
                this$0.getMViewModel().login(String.valueOf(this$0.getMDataBinding().etPhone.getText()), String.valueOf(this$0.getMDataBinding().etCode.getText()));
            } else {
                ToastUtil.INSTANCE.showShort("请输入正确的手机号");
            }
        } else {
            ToastUtil.INSTANCE.showShort("请先勾选同意相关协议");
        }
    }

    /**
     * Sends a WeChat auth request tagged "login" through a new WXWrapper; the screen closes later
     * only if a matching WeChatAuthEvent reaches onEventMainThread.
     */
    private static final void onWeChatClick(SmsLoginActivity this$0, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isAgreed) {
            new WXWrapper(this$0.requireContext()).sendAuthRequest("login");
        } else {
            ToastUtil.INSTANCE.showShort("请先勾选同意相关协议");
        }
    }

    @Override
    protected void initDataObserver() {
        LiveData<Boolean> codeSent = getMViewModel().getCodeSent();
        final Function1<Boolean, Unit> function = new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o));
                return Unit.INSTANCE;
            }

            // The emitted value is not inspected, so every codeSent emission starts a countdown,
            // marks the code as sent and moves focus to the code field.
            public final void invoke(Boolean p0) {
                // From the idle value 60 this shows "60S", stores 59 and schedules the next tick.
                updateCountdown();
                isCodeSent = true;
                ActivitySmsLoginBinding $this$with = getMDataBinding();
                // The code field is made focusable first because requestFocus has no effect on a
                // view that cannot take focus.
                $this$with.etCode.setFocusable(true);
                $this$with.etCode.setFocusableInTouchMode(true);
                $this$with.etCode.requestFocus();
            }
        };
        codeSent.observe(this, (value) -> {
            dispatchCodeSent(function, value);
        });
        LiveData<Boolean> loginSuccess = getMViewModel().getLoginSuccess();
        final Function1<Boolean, Unit> function1 = new Function1() {
            @Override
            public Object invoke(Object o) {
                invoke(((Boolean) o));
                return Unit.INSTANCE;
            }

            // The emitted value is not inspected, so every loginSuccess emission opens
            // MainActivity.
            public final void invoke(Boolean p0) {
                Intent intent = new Intent(SmsLoginActivity.this, MainActivity.class);
                // FLAG_ACTIVITY_NEW_TASK replaces any other flags; finish() then removes this
                // screen so back does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SmsLoginActivity.this.startActivity(intent);
                SmsLoginActivity.this.finish();
            }
        };
        loginSuccess.observe(this, (value) -> {
            dispatchLogin(function1, value);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public boolean regEvent() {
        return true;
    }

    @Override
    public View statusBarView() {
        View view = getMDataBinding().vStatusBar;
        Intrinsics.checkNotNullExpressionValue(view, "mDataBinding.vStatusBar");
        return view;
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread. The screen closes only for an event with a
     * non-empty code and type 1; other events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(WeChatAuthEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.getCode().length() > 0 && event.getType() == 1) {
            finish();
        }
    }

    /**
     * Anything other than exactly 11 characters is rejected before the pattern is compiled. The
     * pattern then requires a leading 1, a second digit from 3 to 9 and nine more digits. Example:
     * "13912345678" passes, "12912345678" fails on its second digit, and a 10-digit string fails
     * the length check.
     */
    private final boolean isValidPhone(String string) {
        if (string.length() <= 0 || string.length() != 11) {
            return false;
        }
        return Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$").matcher(string).matches();
    }

    @SuppressLint("SetTextI18n")
    private final void updateCountdown() {
        if (this.countdown == 0) {
            getMDataBinding().tvSendSms.setText("获取");
            this.isCodeSent = false;
            this.countdown = 60;
        } else {
            getMDataBinding().tvSendSms.setText(this.countdown + "S");
            this.countdown -= 1;
            // View.postDelayed runs the Runnable on the UI thread, so the label updates happen
            // there.
            getMDataBinding().tvSendSms.postDelayed(() -> {
                updateCountdownOnUi(this);
            }, 1000L);
        }
    }

    /**
     * Entry point for the posted Runnable; it null-checks the activity and runs the next countdown
     * tick.
     */
    private static final void updateCountdownOnUi(SmsLoginActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.updateCountdown();
    }
}
