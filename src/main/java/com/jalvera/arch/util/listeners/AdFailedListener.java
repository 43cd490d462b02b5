/*
 * An ad listener that, after the base handling, reduces a load failure to the single abstract
 * onAdFailed hook and drops the error details.
 */
package com.jalvera.arch.util.listeners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class AdFailedListener extends AdListener {
  @Override
  public void C() {
    super.C();
  }

  @Override
  public void H() {
    super.H();
  }

  @Override
  public void m() {
    super.m();
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    super.onAdFailedToLoad(loadAdError);
    onAdFailed();
  }

  public abstract void onAdFailed();
}
