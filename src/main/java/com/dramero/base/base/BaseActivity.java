/*
 * Base for data-binding activities. onCreate inflates the layout, creates the view model, styles
 * the status bar, then runs the subclass hooks in a fixed order. Last, it registers with the
 * default EventBus when asked to. onDestroy reverses that registration, closes the shared loading
 * dialog and drops pending work on a main-thread Handler that is created lazily. Activity starts
 * are filtered so that the same target cannot be launched twice within 500 ms.
 */
package com.dramero.base.base;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.quarevel.R;
import com.dramero.base.extension.Extension_ReflectKt;
import com.dramero.base.util.LoadingUtils;
import com.dramero.base.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AppCompatActivity {


    /**
     * 全局Handler 主线程
     */
    private final Lazy mHandlerLazy =  LazyKt.lazy(BaseActivityHandlerFunction.INSTANCE);

    /**
     * Target of the last start that was checked, either the component class name or the intent
     * action; paired with mStartActivityTime, its uptime in milliseconds.
     */
    private String mStartActivityTag;

    private long mStartActivityTime;

    /**
     * Both are null until onCreate sets them, so subclass hooks may rely on them only from initVar
     * onward.
     */
    protected VM mViewModel;
    protected DB mDataBinding;

    protected abstract int getLayoutId();

    protected void initVar() {
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initDataObserver();

    protected void loadData() {
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time for register
     * and unregister to match.
     */
    public boolean regEvent() {
        return false;
    }

    /**
     * initVar runs before initView, so fields prepared there are ready when views are set up.
     */
    protected void init(Bundle savedInstanceState) {
        initVar();
        initView(savedInstanceState);
    }

    public boolean statusBarIsDark() {
        return true;
    }

    /**
     * 作为状态栏区域的view
     */
    public View statusBarView() {
        return null;
    }

    /**
     * 也可以看作是状态栏区域
     * 当statusBarView()返回null的时候，才会使用此方法
     */
    public  View statusBarMarginTopView() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Makes the binding lifecycle-aware, so LiveData used in the layout updates only while
        // this activity is active.
        mDataBinding.setLifecycleOwner(this);
        // Scoped to this activity, so the same view model instance survives configuration changes;
        // its class comes from getClazz.
        mViewModel = (VM) new ViewModelProvider(this).get(Extension_ReflectKt.getClazz(this));

        ImmersionBar immersionBar = ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.color_00000000);
        // statusBarView wins; statusBarMarginTopView is used only when statusBarView returns null,
        // and with neither nothing extra is adjusted.
        if (statusBarView() != null) {
            immersionBar.statusBarView(statusBarView());
        } else if (statusBarMarginTopView() != null) {
            immersionBar.titleBarMarginTop(statusBarMarginTopView());
        }
        immersionBar.statusBarDarkFont(statusBarIsDark()).init();

        // The order is fixed: init (initVar, then initView), then initDataObserver, then loadData,
        // so observers exist before data loads.
        init(savedInstanceState);

        initDataObserver();
        loadData();

        // The isRegistered check stops EventBus from throwing on a second registration of the same
        // subscriber.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {

        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        LoadingUtils.INSTANCE.closeDialog();
        // Clears every pending post, such as queued toasts, so none runs after the activity is
        // gone.
        getMHandler().removeCallbacksAndMessages(null);

        super.onDestroy();
    }

    public final DB getMDataBinding() {
        return this.mDataBinding;
    }

    protected final Handler getMHandler() {
        return (Handler) this.mHandlerLazy.getValue();
    }

    public final VM getMViewModel() {
        return this.mViewModel;
    }

    protected final void setMDataBinding(DB db) {
        mDataBinding = db;
    }

    protected final void setMViewModel(VM vm) {
        mViewModel = vm;
    }

    public final void showToast(String text) {
        // Posting to the main Handler lets this be called from any thread.
        getMHandler().post(() -> ToastUtil.INSTANCE.showShort(text));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Activity.startActivity calls this method as well, so plain starts pass through the same
        // duplicate check.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    private boolean startActivitySelfCheck(Intent intent) {
        // An explicit component is keyed by class name; otherwise the action is used.
        String cmdString = intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction();
        if (cmdString == null) {
            // With neither a component nor an action, the start always proceeds and the stored tag
            // is left unchanged.
            return true;
        }

        // 同一目标在500ms内重复启动时拦截
        boolean shouldIntercept = Intrinsics.areEqual(cmdString, mStartActivityTag)
                && mStartActivityTime >= SystemClock.uptimeMillis() - 500;

        mStartActivityTag = cmdString;
        mStartActivityTime = SystemClock.uptimeMillis();
        return !shouldIntercept;
    }

    public BaseActivity<VM, DB> requireActivity() {
        // Returns this activity, which gives it the same requireActivity and requireContext calls
        // a Fragment has.
        return this;
    }

    public BaseActivity<VM, DB> requireContext() {
        return requireActivity();
    }

}
