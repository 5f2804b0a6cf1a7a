/*
 * Center-crops a Glide bitmap to the requested size and redraws it into a pooled ARGB_8888 bitmap
 * through a path whose two top corners are rounded by the radius, leaving the bottom corners
 * square. The crop is drawn with a clamped bitmap shader so only the pixels inside the path are
 * painted. The disk cache key is updated with a string that includes the radius, so
 * transformations with different radii cache separately.
 */
package com.quarevel;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public final float radius;

    public RoundedCornersTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        Intrinsics.checkNotNullParameter(pool, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(source, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The crop has exactly outWidth by outHeight pixels, so the shader below maps it
        // one-to-one onto the output rectangle without scaling.
        Bitmap toTransform = TransformationUtils.centerCrop(pool, source, outWidth, outHeight);
        // Glide's pool hands back a bitmap of only transparent pixels, so the corners cut away by
        // the path stay transparent.
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, ByteStrings.decode(new byte[]{}, new byte[]{}));
        Canvas canvas = new Canvas(bitmap);
        // Flags 5 combine ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (4), which smooth the curved
        // corner edges.
        Paint paint = new Paint(5);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path path = new Path();
        // Only the top-left and top-right corners are rounded
        float[] floatArray = {radius, radius, radius, radius, 0.0f, 0.0f, 0.0f, 0.0f};
        RectF rect = new RectF(0.0f, 0.0f, outWidth, outHeight);
        path.addRoundRect(rect, floatArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, ByteStrings.decode(new byte[]{}, new byte[]{}));
        // The radius is appended as a float's text form, for example 8 becomes "8.0", so two radii
        // that differ in value give different keys.
        byte[] bytes = (ByteStrings.decode(new byte[]{}, new byte[]{}) + radius).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, ByteStrings.decode(new byte[]{}, new byte[]{}));
        messageDigest.update(bytes);
    }
}
