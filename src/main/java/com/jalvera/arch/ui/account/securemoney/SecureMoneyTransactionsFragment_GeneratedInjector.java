/*
 * Hilt entry point installed in the fragment component; the base fragment's inject casts its
 * component to this interface and calls injectSecureMoneyTransactionsFragment to fill the
 * fragment's members.
 */
package com.jalvera.arch.ui.account.securemoney;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneyTransactionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureMoneyTransactionsFragment_GeneratedInjector {
  void injectSecureMoneyTransactionsFragment(SecureMoneyTransactionsFragment secureMoneyTransactionsFragment);
}
