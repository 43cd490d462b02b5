/*
 * Declares the method through which the fragment component injects the dependencies of
 * MyDepositTransactionFragment. It is installed in FragmentComponent, so each fragment instance is
 * injected from its own component.
 */
package com.jalvera.arch.ui.services.deposit.mydeposit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyDepositTransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyDepositTransactionFragment_GeneratedInjector {
  void injectMyDepositTransactionFragment(
      MyDepositTransactionFragment myDepositTransactionFragment);
}
