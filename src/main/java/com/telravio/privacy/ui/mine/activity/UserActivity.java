/*
 * Account screen with a logout button and an account-deletion button. Each button opens a text
 * confirmation dialog whose confirm callback, LogoutConfirm or CancelAccountConfirm, reaches the
 * MineFragmentViewModel through getViewModelOf. The activity observes two LiveData values from
 * that view model, and an emission from either one posts a ClearUserInformationEvent on the
 * default EventBus and finishes the activity. The observers do not look at the emitted values.
 */
package com.telravio.privacy.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.quarevel.ActivityUserBinding;
import org.greenrobot.eventbus.EventBus;
import com.quarevel.PrivacyDialogs;
import com.quarevel.R;
import com.dramero.base.base.AdBaseActivity;
import com.telravio.privacy.event.ClearUserInformationEvent;
import com.telravio.privacy.repository.bean.CenterInfoBean;
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel;

public final class UserActivity extends AdBaseActivity<MineFragmentViewModel, ActivityUserBinding> {

    // Lets the dialog callbacks reach the protected view model.
    public static final MineFragmentViewModel getViewModelOf(UserActivity activity) {
        return activity.getMViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    protected void initDataObserver() {
        // The bean is never read: any emission, including null, broadcasts the clear event and
        // closes the screen.
        getMViewModel().getCenterInfo().observe(this, new Observer<CenterInfoBean>() {
            @Override
            public void onChanged(CenterInfoBean centerInfoBean) {
                EventBus.getDefault().post(new ClearUserInformationEvent());
                UserActivity.this.finish();
            }
        });
        // aBoolean is never checked, so false closes the screen just as true does.
        getMViewModel().getLoggedOut().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                EventBus.getDefault().post(new ClearUserInformationEvent());
                UserActivity.this.finish();
            }
        });
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        getMDataBinding().toolbar.backButton.setOnClickListener(view -> finish());
        getMDataBinding().toolbar.title.setText("账号");
        // Confirming runs LogoutConfirm, which calls clearLocalSession on this activity's view
        // model.
        getMDataBinding().logoutButton.setOnClickListener((view) -> {
            PrivacyDialogs.INSTANCE.showTextConfirmDialog(this.requireActivity(), "退出登录", "确定要退出当前账户吗？", new LogoutConfirm(this));
        });
        // Confirming runs CancelAccountConfirm, which calls logoff on this activity's view model.
        getMDataBinding().cancelAccountButton.setOnClickListener((view) -> {
            PrivacyDialogs.INSTANCE.showTextConfirmDialog(this.requireActivity(), "注销账户", "注销账户后账户数据将被清空且无法恢复账户，请您再次确认！", new CancelAccountConfirm(this));
        });
    }

    @Override
    public View statusBarView() {
        return getMDataBinding().toolbar.vStatusBar;
    }
}
