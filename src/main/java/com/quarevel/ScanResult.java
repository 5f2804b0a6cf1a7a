/*
 * Wraps a ZXing Result together with the BitmapConverter for the frame it came from. Format, text,
 * raw bytes and metadata are read straight from the Result, and the bitmap is produced through the
 * converter.
 */
package com.quarevel;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ScanResult {
    private final int sampleSize;
    protected Result result;
    protected BitmapConverter bitmapSource;

    public ScanResult(Result result, BitmapConverter bitmapSource) {
        // The sample size is fixed at 2 for every instance and is passed to toBitmap.
        this.sampleSize = 2;
        this.result = result;
        this.bitmapSource = bitmapSource;
    }

    /**
     * Each point is mapped through the converter with order preserved; an empty list yields an
     * empty list.
     */
    public static List<ResultPoint> transformPoints(List<ResultPoint> list, BitmapConverter converter) {
        List<ResultPoint> transformed = new ArrayList<>(list.size());
        for (ResultPoint point : list) {
            transformed.add(converter.convert(point));
        }
        return transformed;
    }

    public BarcodeFormat getFormat() {
        return result.getBarcodeFormat();
    }

    @Override
    public String toString() {
        // Returns the decoded text itself rather than a description of the object.
        return result.getText();
    }

    public Bitmap getBitmap() {
        return bitmapSource.toBitmap(null, sampleSize);
    }

    public byte[] getRawBytes() {
        return result.getRawBytes();
    }

    public Map<ResultMetadataType, Object> getMetadata() {
        return result.getResultMetadata();
    }
}
