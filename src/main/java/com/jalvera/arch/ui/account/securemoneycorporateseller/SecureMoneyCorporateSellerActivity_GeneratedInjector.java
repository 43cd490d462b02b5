/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose inject method
 * Hilt_SecureMoneyCorporateSellerActivity calls to fill a SecureMoneyCorporateSellerActivity's
 * members.
 */
package com.jalvera.arch.ui.account.securemoneycorporateseller;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = SecureMoneyCorporateSellerActivity.class)
@GeneratedEntryPoint
public interface SecureMoneyCorporateSellerActivity_GeneratedInjector {
  void inject(SecureMoneyCorporateSellerActivity activity);
}
