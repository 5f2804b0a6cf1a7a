/*
 * Passes isMainThread to BaseCallback unchanged and ignores every error reported to onError.
 */
package com.quarevel;

class ErrorCallback extends BaseCallback {

    ErrorCallback(boolean isMainThread) {
        super(isMainThread);
    }

    @Override
    protected void onError(int code, String msg) {
        // no-op
    }
}
