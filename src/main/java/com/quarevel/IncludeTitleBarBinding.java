/*
 * Binds include_title_bar. mapBindings fills five slots, and the constructor points several public
 * aliases at each found view through chained assignments, so all aliases of a group are the same
 * object. Besides these groups it exposes scan_notice_view. No data is bound, so a rebind only
 * clears the dirty flag.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/include_title_bar, the title bar the screens include. The screens name its views
 * differently (ivBack, backButton, back, backView, rightButton for the back arrow; tvTitle, titleView,
 * title, titleText, toolbarTitle for the title), so each view is reachable under every name in use.
 */
public class IncludeTitleBarBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the four ids take 1 to 4, which is why the size passed to
        // mapBindings is 5.
        sViewsWithIds.put(R.id.v_status_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scan_notice_view, 4);
    }

    @NonNull
    public final android.view.View vStatusBar, statusBar;
    /**
     * All five names hold the single iv_back view. A click listener set through backButton and
     * another through ivBack land on the same ImageView, and the later one replaces the first.
     */
    @NonNull
    public final android.widget.ImageView ivBack, backButton, back, backView, rightButton;
    @NonNull
    public final android.widget.TextView tvTitle, titleView, title, titleText, toolbarTitle;
    @NonNull
    public final android.widget.TextView scanNoticeView;

    private long mDirtyFlags = -1L;

    public IncludeTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IncludeTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vStatusBar = this.statusBar = (android.view.View) bindings[1];
        // Chained assignment runs right to left: bindings[2] is cast once and the same reference
        // goes to rightButton, backView, back, backButton and ivBack.
        this.ivBack = this.backButton = this.back = this.backView = this.rightButton = (android.widget.ImageView) bindings[2];
        this.tvTitle = this.titleView = this.title = this.titleText = this.toolbarTitle = (android.widget.TextView) bindings[3];
        // The view with id scan_notice_view must be a TextView, or this cast throws
        // ClassCastException.
        this.scanNoticeView = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
