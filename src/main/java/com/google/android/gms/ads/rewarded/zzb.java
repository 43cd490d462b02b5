/*
 * Runnable that passes an ad-manager request's a() result and a RewardedAdLoadCallback to a new
 * zzbwp for the context and ad unit id. The four public fields must be set before run. An
 * IllegalStateException is reported through zzbtq instead of escaping.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbwp;

public final class zzb implements Runnable {
    public Context d;
    public String e;
    public AdManagerAdRequest f;
    public RewardedAdLoadCallback g;

    @Override
    public final void run() {

    Context context = this.d;
    String adUnitId = this.e;
    AdRequest adRequest = this.f;
    RewardedAdLoadCallback callback = this.g;

    try {
        new zzbwp(context,adUnitId).d(adRequest.a(),callback);
    } catch (IllegalStateException e) {
        zzbtq.c(context).b(e, "RewardedAd.loadAdManager");
    }

    }
}
