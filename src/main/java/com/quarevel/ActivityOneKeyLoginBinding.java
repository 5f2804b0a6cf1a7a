/*
 * Holds typed references to a one-key login screen's views: a phone text, an ad image, an action
 * text, an agreement AppCompatTextView and the binding of its embedded title bar, stored as
 * toolbar. Each lifecycle call is handled here and then passed on to toolbar. Dirty bits, guarded
 * by the instance lock, record a full rebind request or a toolbar change. Nothing else is bound,
 * so executing bindings only clears them and runs toolbar's bindings.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_one_key_login, as the data binding compiler writes it.
 */
public class ActivityOneKeyLoginBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: the root at 0, the include_title_bar binding at 1, then phone_text,
        // ad_show_image, action_button and tv_agreement at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_title_bar"},
            new int[] {1},
            new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_text, 2);
        sViewsWithIds.put(R.id.ad_show_image, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.tv_agreement, 5);
    }

    @NonNull
    public final com.quarevel.IncludeTitleBarBinding toolbar;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.ImageView adShowImage;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;

    private long mDirtyFlags = -1L;

    public ActivityOneKeyLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOneKeyLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange reads as toolbar.
        super(bindingComponent, root, 1);
        this.toolbar = (com.quarevel.IncludeTitleBarBinding) bindings[1];
        this.phoneText = (android.widget.TextView) bindings[2];
        this.adShowImage = (android.widget.ImageView) bindings[3];
        this.actionButton = (android.widget.TextView) bindings[4];
        this.tvAgreement = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Makes toolbar pass its rebind requests up to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind; bit 0 is kept for toolbar changes.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside toolbar makes this return true even when this binding's own bits are
        // 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets toolbar observe with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // an included binding reports a change as its own field id 0 (_all)
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized (this) {
                // Sets bit 0 only; for example 0x2 becomes 0x3. Ids of 1 and up, or other fields,
                // return false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs toolbar's pending bindings after this binding's own bits are cleared.
        executeBindingsOn(toolbar);
    }
}
