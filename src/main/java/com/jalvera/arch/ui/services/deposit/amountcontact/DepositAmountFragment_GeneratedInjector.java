/*
 * Declares the entry point, installed in the fragment component, whose inject method fills the
 * members of a DepositAmountFragment.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositAmountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositAmountFragment_GeneratedInjector {
  void inject(DepositAmountFragment depositAmountFragment);
}
