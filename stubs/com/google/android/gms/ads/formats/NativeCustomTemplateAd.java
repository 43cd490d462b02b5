/*
 * Stand-in for Google Mobile Ads' older NativeCustomTemplateAd (play-services-ads, not usable
 * here): a native ad of a custom template; none loads here.
 */
package com.google.android.gms.ads.formats;

public interface NativeCustomTemplateAd {
}
