/*
 * Entry point installed in Hilt's FragmentComponent: calling inject on the component cast to this
 * type fills a DepositContactInfoFragment's injected members.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DepositContactInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DepositContactInfoFragment_GeneratedInjector {
  void inject(DepositContactInfoFragment depositContactInfoFragment);
}
