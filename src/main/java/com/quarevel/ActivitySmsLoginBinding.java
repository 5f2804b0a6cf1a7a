/*
 * Gives typed access to the SMS sign-in screen's views and binds no values to them. The
 * constructor lets mapBindings fill a nine-slot array, with the root at 0 and eight id-mapped
 * views at 1 to 8, then casts each slot into a final field. invalidateAll sets mDirtyFlags to 0x1
 * and executeBindings sets it back to 0. hasPendingBindings reads only that field.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_sms_login, as the data binding compiler writes it.
 */
public class ActivitySmsLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Entries must stay in step with the casts in the private constructor, which read slots 1
        // to 8 in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_send_sms, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.tv_agreement, 7);
        sViewsWithIds.put(R.id.btn_we_chat, 8);
    }

    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendSms;
    @NonNull
    public final android.widget.TextView btnLogin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final android.widget.TextView btnWeChat;

    private long mDirtyFlags = -1L;

    public ActivitySmsLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivitySmsLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields, as nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.vStatusBar = (android.view.View) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.etPhone = (android.widget.EditText) bindings[3];
        this.etCode = (android.widget.EditText) bindings[4];
        this.tvSendSms = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.btnLogin = (android.widget.TextView) bindings[6];
        this.tvAgreement = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.btnWeChat = (android.widget.TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Marks the root with this binding, after the tag used for lookup during mapBindings was
        // cleared just above.
        setRootTag(root);
        // Sets 0x1 and requests a rebind, so executeBindings runs once after construction and
        // clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
