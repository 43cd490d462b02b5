/*
 * Stand-in for Google Mobile Ads' InitializationStatus (play-services-ads, not usable here): the
 * state of the ad adapters after initialising; none are ready here.
 */
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
