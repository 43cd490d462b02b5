/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method
 * Hilt_SecureMoneyDetailFragment calls to fill a SecureMoneyDetailFragment's members.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SecureMoneyDetailFragment.class)
@GeneratedEntryPoint
public interface SecureMoneyDetailFragment_GeneratedInjector {
  void inject(SecureMoneyDetailFragment fragment);
}
