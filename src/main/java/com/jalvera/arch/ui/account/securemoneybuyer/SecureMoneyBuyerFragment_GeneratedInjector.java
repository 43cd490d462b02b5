/*
 * Because of @InstallIn(FragmentComponent.class), each fragment component implements this
 * interface, so its component object can be cast to it and used for injection.
 */
package com.jalvera.arch.ui.account.securemoneybuyer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects SecureMoneyBuyerFragment.
 */
@OriginatingElement(
    topLevelClass = SecureMoneyBuyerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureMoneyBuyerFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields in place.
   */
  void dispatchSecureMoneyBuyerFragment(SecureMoneyBuyerFragment secureMoneyBuyerFragment);
}
