/*
 * Concrete binding that finds a shape container, a linear container and a title by id under a
 * frame root, with no expressions to bind. mapBindings fills a 4-slot array. Slots 1 to 3 go to
 * LinearTextBinding in its constructor order, and slot 0 becomes the root frame with its tag
 * cleared. The constructor's invalidateAll sets bit 0 and requests a rebind, and executeBindings
 * clears that bit.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;

public class DialogCallPhoneTipsBinding extends LinearTextBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The slot numbers follow LinearTextBinding's parameter order: slot 1 is the shape
        // container, slot 2 the linear container and slot 3 the title.
        viewIdMap.put(R.id.aac, 1);
        viewIdMap.put(R.id.abj, 2);
        viewIdMap.put(R.id.av8, 3);
    }

    private final FrameLayout rootFrame;
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 1.
     */
    private long dirtyFlags = -1;

    public DialogCallPhoneTipsBinding(@androidx.annotation.Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, viewIdMap));
    }

    private DialogCallPhoneTipsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ShapeLinearLayout) bindings[1], (LinearLayout) bindings[2], (AppCompatTextView) bindings[3]);

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings has run once.
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a bind pass does nothing but reset the flag.
        synchronized (this) { this.dirtyFlags = 0; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed data exists here, so no field change ever marks this binding dirty.
        return false; }
}
