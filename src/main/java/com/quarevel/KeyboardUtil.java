/*
 * Hides, detects and toggles the soft keyboard, using the application context from AdAppManager
 * and the given activity's window. Hiding needs a window token, so when nothing has focus it
 * focuses a hidden placeholder EditText on the decor view. Detection compares the decor view's
 * bottom with the visible display frame. It keeps the static keyboardHeight as a baseline between
 * calls, so each result depends on earlier calls.
 */
package com.quarevel;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 键盘工具
 */
public final class KeyboardUtil {
    /**
     * Baseline offset in pixels, stored by the last isKeyboardShown call whose offset fell within
     * the two looked-up dimensions. It starts at 0 and is shared by all callers.
     */
    public static int keyboardHeight;

    public static void hideKeyboard(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(window, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View currentFocus = window.getCurrentFocus();
        // With no focused view there is no window token to hide from, so a tagged placeholder is
        // reused or created.
        if (currentFocus == null) {
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentFocus = decorView.findViewWithTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (currentFocus == null) {
                // The placeholder is added with width 0 and height 0 so it takes no visible space.
                // Its tag lets later calls find it again instead of adding another one.
                currentFocus = new EditText(window.getContext());
                currentFocus.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ((ViewGroup) decorView).addView(currentFocus, 0, 0);
            }
            currentFocus.requestFocus();
        }
        Intrinsics.checkNotNullParameter(currentFocus, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Context context = AdAppManager.getContext();
        // Without an application context the keyboard is left as it is, and no error is raised.
        if (context != null) {
            Object systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus.getWindowToken(),0);
        }
    }

    public static boolean isKeyboardShown(Activity activity) {
        int height;
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, StringDecoder.decode(new byte[]{}, new byte[]{}));
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(decorView.getBottom() - rect.bottom);
        // Pixels of the window that lie below the visible frame; Math.abs keeps the value
        // non-negative.
        int abs = (int) Math.abs((double) (decorView.getBottom() - rect.bottom));
        Context context = AdAppManager.getContext();
        int reservedHeight = 0;
        if (context != null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, StringDecoder.decode(new byte[]{}, new byte[]{}));
            int identifier = resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing resource gives identifier 0, which counts as zero height instead of being
            // looked up.
            reservedHeight = identifier != 0 ? resources.getDimensionPixelSize(identifier) : 0;
        }
        Context context2 = AdAppManager.getContext();
        int dimensionPixelSize = 0;
        if (context2 != null) {
            Resources resources2 = context2.getResources();
            Intrinsics.checkNotNullExpressionValue(resources2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            dimensionPixelSize = resources2.getDimensionPixelSize(resources2.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
        // An offset within the two looked-up dimensions is stored as the baseline
        if (abs <= reservedHeight + dimensionPixelSize) {
            keyboardHeight = abs;
            height = 0;
        } else {
            // Example: with dimensions 60 and 120 the limit is 180. An offset of 130 is stored and
            // reports false. A later offset of 900 gives 900 - 130 = 770, which reports true.
            height = abs - keyboardHeight;
        }
        return height > 0;
    }

    public static void toggleKeyboard() {
        Context context = AdAppManager.getContext();
        Object systemService;
        if (context != null) {
             systemService = context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            systemService = null;
        }
        // A null context leaves systemService null, and this check then throws
        // NullPointerException. hideKeyboard instead returns quietly in that case.
        Intrinsics.checkNotNull(systemService, StringDecoder.decode(new byte[]{}, new byte[]{}));
        InputMethodManager inputMethodManager = (InputMethodManager) systemService;
        // toggleSoftInput shows the keyboard with the first flag or hides it with the second,
        // depending on its current state. The hide flag value 1 equals HIDE_IMPLICIT_ONLY.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
