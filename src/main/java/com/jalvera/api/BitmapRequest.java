/*
 * Request whose result is a Bitmap, with the image address held in the public url field.
 */
package com.jalvera.api;

import android.graphics.Bitmap;

import com.jalvera.messaging.bus.model.Request;

public class BitmapRequest extends Request<Bitmap> {

    public String url;

    protected BitmapRequest() {
        super(null);
    }
}
