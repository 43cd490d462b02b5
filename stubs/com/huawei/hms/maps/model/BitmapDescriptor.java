/*
 * Stand-in for HMS Map Kit's BitmapDescriptor (map renderer, not served here): a marker image, as
 * a bitmap or a drawable resource.
 */
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {

    final Bitmap bitmap;
    final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
