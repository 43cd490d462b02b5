/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method
 * Hilt_SecureMoneyCorporateSellerFragment calls to fill a SecureMoneyCorporateSellerFragment's
 * members.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SecureMoneyCorporateSellerFragment.class)
@GeneratedEntryPoint
public interface SecureMoneyCorporateSellerFragment_GeneratedInjector {
  void inject(SecureMoneyCorporateSellerFragment fragment);
}
