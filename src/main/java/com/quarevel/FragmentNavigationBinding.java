/*
 * Binds a layout whose root is a NestedScrollView to the twenty-five view fields of
 * ListItemBindingBase. mapBindings fills a 26-slot array, putting the root at 0 and each id from
 * sViewsWithIds at slots 1 to 25. The private constructor casts those slots in the superclass's
 * parameter order. The dirty flag is set by invalidateAll, which also asks for a rebind, and is
 * cleared by executeBindings, which has nothing else to apply.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public class FragmentNavigationBinding extends ListItemBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives each view id a fixed slot. Slot 0 is never used here because it is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abs, 1);
        sViewsWithIds.put(R.id.kj, 2);
        sViewsWithIds.put(R.id.a9t, 3);
        sViewsWithIds.put(R.id.mx, 4);
        sViewsWithIds.put(R.id.auu, 5);
        sViewsWithIds.put(R.id.m4, 6);
        sViewsWithIds.put(R.id.a9v, 7);
        sViewsWithIds.put(R.id.mz, 8);
        sViewsWithIds.put(R.id.auw, 9);
        sViewsWithIds.put(R.id.m7, 10);
        sViewsWithIds.put(R.id.a9u, 11);
        sViewsWithIds.put(R.id.my, 12);
        sViewsWithIds.put(R.id.auv, 13);
        sViewsWithIds.put(R.id.m6, 14);
        sViewsWithIds.put(R.id.aav, 15);
        sViewsWithIds.put(R.id.aty, 16);
        sViewsWithIds.put(R.id.arp, 17);
        sViewsWithIds.put(R.id.m5, 18);
        sViewsWithIds.put(R.id.aab, 19);
        sViewsWithIds.put(R.id.asg, 20);
        sViewsWithIds.put(R.id.aro, 21);
        sViewsWithIds.put(R.id.m3, 22);
        sViewsWithIds.put(R.id.abh, 23);
        sViewsWithIds.put(R.id.ns, 24);
        sViewsWithIds.put(R.id.awa, 25);
    }

    @NonNull
    private final NestedScrollView scrollView;

    /**
     * Any nonzero value means a rebind is pending. The constructor's call to invalidateAll sets it
     * to 1 at once.
     */
    private long mDirtyFlags = -1L;

    public FragmentNavigationBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 26 is the 25 mapped ids plus the root, and sIncludes is null, so no included layouts are
        // handled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FragmentNavigationBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Casts follow the parameter order of ListItemBindingBase, not the slot order. For
        // example, R.id.kj maps to 2, so bindings[2] becomes frameRoot, and R.id.m3 maps to 22, so
        // bindings[22] becomes iconOne. A view of the wrong type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[22],
                (ImageView) bindings[6], (ImageView) bindings[18],
                (ImageView) bindings[14], (ImageView) bindings[10],
                (ImageView) bindings[4], (ImageView) bindings[12],
                (ImageView) bindings[8], (ImageView) bindings[24],
                (ShapeLinearLayout) bindings[3], (ShapeLinearLayout) bindings[11],
                (ShapeLinearLayout) bindings[7], (ShapeLinearLayout) bindings[19],
                (ShapeLinearLayout) bindings[15], (ShapeLinearLayout) bindings[23],
                (LinearLayout) bindings[1], (ShapeTextView) bindings[21],
                (ShapeTextView) bindings[17], (TextView) bindings[20],
                (TextView) bindings[16], (TextView) bindings[5], (TextView) bindings[13],
                (TextView) bindings[9], (TextView) bindings[25]);
        this.scrollView = (NestedScrollView) bindings[0];
        // The scroll view's tag is cleared after mapping, and setRootTag then stores this binding
        // on the root view for later lookup.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first pass executes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the binding's monitor so that the flag stays consistent between requestRebind
        // and executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted without storing anything, because this binding has no variables to
        // update.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
