/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose inject method
 * Hilt_SecureMoneyDetailBottomSheet calls to fill a SecureMoneyDetailBottomSheet's members.
 */
package com.jalvera.arch.ui.account.securemoneydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SecureMoneyDetailBottomSheet.class)
@GeneratedEntryPoint
public interface SecureMoneyDetailBottomSheet_GeneratedInjector {
  void inject(SecureMoneyDetailBottomSheet bottomSheet);
}
