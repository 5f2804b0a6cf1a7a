/*
 * Runs lazyLoadData once, on the first onResume, instead of at creation. It also tracks visibility
 * through onResume and onPause. Calling setFirstLoad(true) makes the next onResume load again.
 */
package com.dramero.base.base;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLazyFragment<VM extends BaseViewModel<?>, DB extends ViewDataBinding> extends AdBaseFragment<VM, DB> {


    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;

    /**
     * 是否对用户可见
     */
    private boolean isFragmentVisible;

    protected final boolean isFirstLoad() {
        return this.isFirstLoad;
    }

    public abstract void lazyLoadData();

    @Override
    public void onPause() {
        super.onPause();
        this.isFragmentVisible = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isFragmentVisible = true;
        // The flag is cleared before lazyLoadData runs, so if that call throws, no later resume
        // retries it.
        if (this.isFirstLoad) {
            this.isFirstLoad = false;
            this.lazyLoadData();
        }

    }

    protected final void setFirstLoad(boolean isFirstLoad) {
        this.isFirstLoad = isFirstLoad;
    }
}
