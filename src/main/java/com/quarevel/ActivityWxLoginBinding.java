/*
 * Binds the login page layout, which nests an included title-bar layout as its own binding. The
 * static tables tell mapBindings to put the title bar in slot 2 under container slot 1, and three
 * id'd views in slots 3 to 5. The constructor passes these slots to PageBinding, keeps the root
 * and container itself, and registers the title bar as a contained binding. Invalidation, pending
 * checks, the lifecycle owner and execution are each passed on to the title bar. A change reported
 * by the title bar sets dirty bit 0x1, while invalidateAll sets 0x2.
 */
package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeButton;

public class ActivityWxLoginBinding extends PageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots; the include_title_bar layout sits under slot 1 and its binding is stored in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"include_title_bar"}, new int[]{2}, new int[]{R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ayr, 3);
        sViewsWithIds.put(R.id.dq, 4);
        sViewsWithIds.put(R.id.aqy, 5);
    }

    /**
     * The root (slot 0) and the container (slot 1) have no id entries, so they are kept here
     * rather than in PageBinding.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout containerLayout;
    private long mDirtyFlags = -1L;

    public ActivityWxLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityWxLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // One observed field, the title bar, which arrives as id 0 in onFieldChange; slot 4 is the
        // button, 5 the agreement text, 3 the image.
        super(bindingComponent, root,
                1, (ShapeButton) bindings[4],
                (IncludeTitleBarBinding) bindings[2], (AppCompatTextView) bindings[5],
                (ImageView) bindings[3]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);

        // Registers the title bar as a nested binding of this one; executeBindingsOn below then
        // runs its bindings.
        setContainedBinding(this.titleBar);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for this binding itself; the title bar is invalidated too, so both
            // rebind.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested title bar has any.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;

    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the title bar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((IncludeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleBarChanged(IncludeTitleBarBinding TitleBar, int fieldId) {
        // Only a whole-object change (BR._all) counts. If the title bar reports it while flags are
        // 0, they become 0x1 and hasPendingBindings turns true; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // Flags are cleared before the child runs, so a change the child raises meanwhile sets a
        // new bit.
        executeBindingsOn(titleBar);
    }
}
