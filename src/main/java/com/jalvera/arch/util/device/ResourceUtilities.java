/*
 * Converts between dp and pixels and reports the screen size and status bar height. Every
 * conversion reads the display metrics of the given context, or the system resources' metrics when
 * the context is null.
 */
package com.jalvera.arch.util.device;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Conversions between dp and pixels, and the screen and status bar sizes.
 */
public final class ResourceUtilities {

    private ResourceUtilities() {
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system resources, so callers without a context still
        // get a density.
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
    }

    public static float dpToPixels(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /** dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        // At density 2.625, 10 dp is 26.25 pixels, which rounds to 26.
        return Math.round(dpToPixels(context, dp));
    }

    public static int dpToPx(Context context, int dp) {
        return dpToPx(context, (float) dp);
    }

    public static int convertToPixels(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int a(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int convertPixelToDp(Context context, int pixels) {
        // At density 2.625, 1080 pixels is 411.43 dp, which rounds to 411; both directions round,
        // so a round trip can differ by a pixel.
        return Math.round(pixels / metrics(context).density);
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    public static int getScreenWidthDp(Context context) {
        return convertPixelToDp(context, getScreenWidth(context));
    }

    public static int getScreenHeightDp(Context context) {
        return convertPixelToDp(context, getScreenHeight(context));
    }

    /** The system's status bar height, 0 when the platform does not name one. */
    public static int getStatusBarHeight(Context context) {
        // Unlike the other methods, this one has no fallback for a null context.
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such dimension exists, so the result is 0.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
