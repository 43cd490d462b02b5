/*
 * Installed in the fragment component; Hilt_SecureMoneyReturnFragment.inject() casts its component
 * to this type and calls injectSecureMoneyReturn at most once per fragment.
 */
package com.jalvera.arch.ui.account.securemoneyreturn;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureMoneyReturnFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureMoneyReturnFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields.
   */
  void injectSecureMoneyReturn(SecureMoneyReturnFragment secureMoneyReturnFragment);
}
