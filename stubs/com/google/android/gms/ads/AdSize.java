/*
 * Stand-in for Google Mobile Ads' AdSize (play-services-ads, not usable here): a banner size in
 * dp, with the sizes the project names.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    /** 320 x 50 */
    public static final AdSize i = new AdSize(320, 50);
    /** 300 x 250 */
    public static final AdSize k = new AdSize(300, 250);
    /** Fluid: fits its content. */
    public static final AdSize p = new AdSize(-3, -4);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner of the given width: 15% of it high, kept between 50 and 90 dp. */
    public static AdSize a(Context context, int widthDp) {
        return new AdSize(widthDp, Math.max(50, Math.min(90, Math.round(widthDp * 0.15f))));
    }
}
