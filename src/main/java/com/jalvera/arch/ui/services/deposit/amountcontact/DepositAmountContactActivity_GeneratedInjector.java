/*
 * Declares the entry point, installed in the activity component, whose inject method fills the
 * members of a DepositAmountContactActivity.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositAmountContactActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DepositAmountContactActivity_GeneratedInjector {
  void inject(DepositAmountContactActivity depositAmountContactActivity);
}
