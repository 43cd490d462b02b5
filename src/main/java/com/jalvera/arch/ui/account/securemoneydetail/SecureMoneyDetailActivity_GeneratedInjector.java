/*
 * Declares the Hilt entry point, installed in ActivityComponent, whose inject method
 * Hilt_SecureMoneyDetailActivity calls to fill a SecureMoneyDetailActivity's members.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = SecureMoneyDetailActivity.class)
@GeneratedEntryPoint
public interface SecureMoneyDetailActivity_GeneratedInjector {
  void inject(SecureMoneyDetailActivity activity);
}
