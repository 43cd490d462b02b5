/*
 * Stand-in for Google Mobile Ads' older PublisherAdView (play-services-ads, not usable here): an
 * empty banner frame; no ad loads here.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

public class PublisherAdView extends FrameLayout {

    public PublisherAdView(Context context) {
        super(context);
    }
}
