/*
 * Stand-in for Google Mobile Ads' AdActivity (play-services-ads, not usable here): the activity a
 * full-screen ad would show in. No ad is shown here.
 */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
