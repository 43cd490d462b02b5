/*
 * The fragment component implements this entry point, and Hilt_SecureMoneySellerFragment.inject()
 * casts its component to it before injecting.
 */
package com.jalvera.arch.ui.account.securemoneyseller;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneySellerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureMoneySellerFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injected fields in place.
   */
  void injectSecureMoneySellerFragment(SecureMoneySellerFragment secureMoneySellerFragment);
}
