/*
 * Runnable that passes a plain AdRequest's a() result and the callback to a new zzbwp built from
 * the context and ad unit id. The constructor fixes all four values, unlike zzb, whose fields are
 * public and mutable. An IllegalStateException is handed to zzbtq's reporter under the label
 * RewardedAd.load rather than escaping run.
 */
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.zzbtq;
import com.google.android.gms.internal.ads.zzbwp;

public final class zzc implements Runnable {
    public final Context d;
    public final String e;
    public final AdRequest f;
    public final RewardedAdLoadCallback g;
    public zzc(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback callback) {
        this.d = context;
        this.e = adUnitId;
        this.f = adRequest;
        this.g = callback;
    }

    @Override
    public final void run() {
        Context context = this.d;
        String adUnitId = this.e;
        AdRequest adRequest = this.f;
        RewardedAdLoadCallback callback = this.g;
        try {
            new zzbwp(context,adUnitId).d(adRequest.a(),callback);
        } catch (IllegalStateException e) {
            zzbtq.c(context).b(e, "RewardedAd.load");
        }
    }
}
