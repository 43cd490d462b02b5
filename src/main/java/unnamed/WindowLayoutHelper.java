/*
 * Copies the mode integer into the params as given, without checking it, and changes the caller's
 * LayoutParams in place.
 */
package unnamed;

import android.view.WindowManager;

/**
 * Bridges WindowManager.LayoutParams.layoutInDisplayCutoutMode field assignment.
 */
public abstract class WindowLayoutHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }
}
