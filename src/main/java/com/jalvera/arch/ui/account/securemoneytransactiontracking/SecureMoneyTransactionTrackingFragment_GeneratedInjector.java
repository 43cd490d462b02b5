/*
 * Entry point in the fragment component. Hilt_SecureMoneyTransactionTrackingFragment.inject()
 * casts its component to this type and calls injectFragment to fill the fragment's injected
 * fields.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneyTransactionTrackingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureMoneyTransactionTrackingFragment_GeneratedInjector {
  void injectFragment(SecureMoneyTransactionTrackingFragment fragment);
}
