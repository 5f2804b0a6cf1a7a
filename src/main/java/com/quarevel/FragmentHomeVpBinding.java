package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHomeVpBinding extends RecyclerListBinding {
    // 没有数据绑定声明
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 布局ID与视图关联
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These are slots in the mapBindings result array. Slot 0 is reserved for the tagged root
        // layout, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.aio, 1); // RecyclerView
        sViewsWithIds.put(R.id.aao, 2); // 线性布局容器
    }

    // 根线性布局
    @NonNull
    private final LinearLayout rootLayout;
    // 脏标志，用于跟踪绑定状态
    private long mDirtyFlags = -1;

    /**
     * 构造函数，初始化绑定组件和根视图
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     */
    public FragmentHomeVpBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 3 is the root slot plus two id slots. A new id entry needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * 执行绑定，清除脏标志
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here. Resetting to 0 only makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }

    /**
     * 检查是否有待处理的绑定
     * @return 如果有待处理的绑定返回true，否则返回false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags begin at -1, so this is true from creation until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 使所有待处理的绑定无效，强制重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. requestRebind follows outside the lock.
            mDirtyFlags = 0x1L;
        }
        // 请求重新绑定
        requestRebind();
    }

    /**
     * 设置变量值
     * @param variableId 变量ID
     * @param variable 变量值
     * @return 始终返回true
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true; // 默认情况下返回true
    }

    /**
     * 字段变化处理，当数据变化时调用
     * @param localFieldId 本地字段ID
     * @param object 对象
     * @param fieldId 字段ID
     * @return 始终返回false
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 私有构造函数，由公共构造函数调用并初始化所有视图
     * @param bindingComponent 数据绑定组件
     * @param root 根视图
     * @param bindings 绑定的视图数组
     */
    private FragmentHomeVpBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 初始化父类并传递视图数组
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[1]);
        // 找到根线性布局视图
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag used to locate the root before setRootTag registers this binding
        // on root.
        this.rootLayout.setTag(null);
        // 设置根标签
        setRootTag(root);
        // Invalidating last means the first rebind is scheduled only after every field is
        // assigned.
        invalidateAll();
    }
}
