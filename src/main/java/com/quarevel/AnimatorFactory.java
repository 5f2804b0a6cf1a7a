/*
 * Declares the single method that builds a BaseAnimation for a given BaseQuickAdapter.
 */
package com.quarevel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;

public interface AnimatorFactory {
   BaseAnimation createAnimator(BaseQuickAdapter<?, ?> adapter);
}
