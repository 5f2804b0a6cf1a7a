/*
 * Concrete binding for the layout that BusinessDialogBinding inflates; it finds views by id and
 * has no bound expressions. The constructor runs mapBindings over the root into a 13-slot array.
 * It hands slots 1 to 12 to the base fields and keeps slot 0 as the root frame. It then marks
 * itself dirty so that one rebind pass is scheduled, and that pass only clears the flag.
 */
package com.quarevel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.allen.library.shape.ShapeTextView;
import com.dramero.base.view.checkbox.SmoothCheckBox;

public class DialogAgreementStrictModeBinding extends BusinessDialogBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 12 and the array size passed to mapBindings is 13.
     */
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.ajj, 1);
        viewIdMap.put(R.id.aww, 2);
        viewIdMap.put(R.id.ar3, 3);
        viewIdMap.put(R.id.akw, 4);
        viewIdMap.put(R.id.aai, 5);
        viewIdMap.put(R.id.aoa, 6);
        viewIdMap.put(R.id.a_z, 7);
        viewIdMap.put(R.id.fg, 8);
        viewIdMap.put(R.id.arx, 9);
        viewIdMap.put(R.id.av0, 10);
        viewIdMap.put(R.id.arz, 11);
        viewIdMap.put(R.id.c6, 12);
    }

    private final FrameLayout rootFrame;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0, and
     * executeBindings clears it to 0.
     */
    private long dirtyFlags = -1;

    public DialogAgreementStrictModeBinding(@androidx.annotation.Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 13, includedLayouts, viewIdMap));
    }

    private DialogAgreementStrictModeBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot order is not parameter order: slot 12 becomes adContainer and slot 1 becomes
        // shapeLayout. Each cast must match the view type at that id, or construction throws.
        super(component, root, 0, (FrameLayout) bindings[12], (SmoothCheckBox) bindings[8], (LinearLayout) bindings[7], (LinearLayoutCompat) bindings[5], (ShapeRelativeLayout) bindings[1], (ScrollView) bindings[4], (TextView) bindings[6], (AppCompatTextView) bindings[9], (ShapeTextView) bindings[11], (AppCompatTextView) bindings[3], (ShapeTextView) bindings[10], (AppCompatTextView) bindings[2]);

        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag on the root frame after mapping has located it.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag access is synchronized on this binding so that hasPendingBindings and
        // executeBindings see a consistent value across threads.
        synchronized (this) { dirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, yet every id is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind beyond resetting the flag, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized (this) { this.dirtyFlags = 0; }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false; }
}
