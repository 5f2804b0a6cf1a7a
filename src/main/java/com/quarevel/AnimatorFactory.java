package com.quarevel;

/**
 * Single-method factory that creates a BaseAnimation for the given adapter.
 */
public interface AnimatorFactory {
   BaseAnimation createAnimator(BaseAdapterCore<?, ?> adapter);
}
