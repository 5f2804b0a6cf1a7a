/*
 * Ad request callbacks; two receive an integer ad type.
 */
package com.dramero.base.listener;

public interface SQICommonAdListener {
    void onRequestExceedLimit(int adType);

    void onBeforeAdRequest(int adType);

    void onAdPeekFromPool();
}
