/*
 * Stores a Bitmap.Config into the given BitmapFactory.Options' outConfig field, which changes the
 * caller's object in place.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public abstract class BitmapOutConfigSetter {

    public static void setOutConfig(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }
}
