package com.quarevel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentHistoryChildBinding extends RecyclerLayoutBinding {
    // 没有数据绑定声明
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // 布局ID与视图关联
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These numbers are slots in the array returned by mapBindings. Slot 0 is the tagged root,
        // so ids start at 1, and the private constructor reads slots 1 and 2.
        sViewsWithIds.put(R.id.aip, 1); // RecyclerView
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
    public FragmentHistoryChildBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The size 3 covers the root slot plus the two id slots. Adding an id entry means raising
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * 执行绑定，清除脏标志
     */
    @Override
    protected void executeBindings() {
        // There are no variables to bind here. Clearing the flags is all this does, and it makes
        // hasPendingBindings return false afterwards.
        synchronized (this) {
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
            // mDirtyFlags starts at -1, with all 64 bits set, so this returns true until
            // executeBindings first runs.
            return mDirtyFlags != 0;
        }
    }

    /**
     * 使所有待处理的绑定无效，强制重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    private FragmentHistoryChildBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 初始化父类并传递视图数组
        super(bindingComponent, root, 0,
                // 线性布局容器
                (LinearLayout) bindings[2],
                // 列表视图
                (RecyclerView) bindings[1]);
        // 找到根线性布局视图
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 设置根标签
        setRootTag(root);
        // This runs after setRootTag. It marks the binding dirty and schedules the first
        // executeBindings.
        invalidateAll();
    }
}
