package com.calratec.nfc.passport.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * Decodes the face image stored on a document chip.
 */
public class ImageUtil {

    /**
     * Decodes the formats the platform decoder reads (JPEG, PNG, WebP). Returns null for any other
     * format, such as JPEG 2000, which the platform cannot decode.
     */
    public static Bitmap decodeImage(Context context, String mimeType, InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }
}
