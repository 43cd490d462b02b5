/*
 * Writes the given ColorSpace into the options object, which changes the caller's Options in place
 * and returns nothing.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

/**
 * Bridges BitmapFactory.Options.outColorSpace field assignment.
 */
public abstract class BitmapOptionsHelper {

    public static void setOutColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }
}
