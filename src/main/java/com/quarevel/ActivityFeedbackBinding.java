/*
 * Binds a layout whose root is a LinearLayout to the views declared in CityLayoutBinding, with no
 * variables and no observed fields. The static table gives eleven view ids the slots 1 to 11,
 * mapBindings fills a 12-slot array from the root with the root in slot 0, and the private
 * constructor hands those slots to the superclass. A dirty-flag word guarded by the instance lock
 * records whether a rebind is pending, and executeBindings only clears it.
 */
package com.quarevel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFeedbackBinding extends CityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Each id gets its own slot, and slot 0 stays free for the root, which the constructor
        // reads back as a LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ayf, 1);
        sViewsWithIds.put(R.id.fw, 2);
        sViewsWithIds.put(R.id.nh, 3);
        sViewsWithIds.put(R.id.ari, 4);
        sViewsWithIds.put(R.id.apt, 5);
        sViewsWithIds.put(R.id.asj, 6);
        sViewsWithIds.put(R.id.ju, 7);
        sViewsWithIds.put(R.id.au1, 8);
        sViewsWithIds.put(R.id.ash, 9);
        sViewsWithIds.put(R.id.jt, 10);
        sViewsWithIds.put(R.id.arb, 11);
    }
    // views
    @NonNull
    private final LinearLayout linearRoot;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers the root in slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must match the id given to it in the static block. For example, slot 2
        // is the container and slot 10 is etContact.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
        );
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All views were wired at construction, so clearing the flags is the whole binding
            // step.
            mDirtyFlags = 0;
        }
    }

}
