/*
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur. init must run before blur: it creates
 * the RenderScript context and script on first use, sets the radius, and rebuilds the input and
 * output allocations to match the given bitmap. blur then copies the input in, runs the script and
 * copies the result out. release destroys allocations, script and context, after which init starts
 * over.
 */
package com.quarevel;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@TargetApi(17)
public class RenderScriptBlur implements BlurEngine {
  private RenderScript renderScript;
  private ScriptIntrinsicBlur blurScript;
  private Allocation inputAllocation;
  private Allocation outputAllocation;

  static Boolean debuggable;
  /**
   * Caches FLAG_DEBUGGABLE from the application info on the first call with a context; later calls
   * reuse the cached value.
   */
  static boolean isDebuggable(Context context) {
    if (debuggable == null && context != null) {
      debuggable = (0 != (context.getApplicationInfo().flags
	& ApplicationInfo.FLAG_DEBUGGABLE));
    }
    return debuggable.equals(true);
  }

  @Override
  public void blur(Bitmap input, Bitmap output) {
    inputAllocation.copyFrom(input);
    blurScript.setInput(inputAllocation);
    blurScript.forEach(outputAllocation);
    outputAllocation.copyTo(output);
  }

  @Override
  public void release() {
    releaseAllocations();
    if (blurScript != null) {
      blurScript.destroy();
      blurScript = null;
    }
    if (renderScript != null) {
      renderScript.destroy();
      renderScript = null;
    }
  }

  private void releaseAllocations() {
    if (inputAllocation != null) {
      inputAllocation.destroy();
      inputAllocation = null;
    }
    if (outputAllocation != null) {
      outputAllocation.destroy();
      outputAllocation = null;
    }
  }

  @Override
  public boolean init(Context context, Bitmap bitmap, float radius) {
    if (renderScript == null) {
      try {
	renderScript = RenderScript.create(context);
	blurScript = ScriptIntrinsicBlur.create(renderScript,Element.U8_4(renderScript));
      } catch (RSRuntimeException e) {
	if (isDebuggable(context)) {
	  throw e;
	} else {
	  release();
	  return false;
	}
      }
    }
    blurScript.setRadius(radius);
    // Old allocations are freed on every init, because the new ones take their size and type from
    // this bitmap.
    releaseAllocations();
    inputAllocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
    outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
    return true;
  }
}
