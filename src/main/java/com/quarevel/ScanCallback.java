/*
 * Receives decoded scan results; result-point updates are optional and ignored by default.
 */
package com.quarevel;

import com.google.zxing.ResultPoint;

import java.util.List;

public interface ScanCallback {
    void onResult(ScanResult result);
    default void onResultPoints(List<ResultPoint> resultPoints) {
    }
}
