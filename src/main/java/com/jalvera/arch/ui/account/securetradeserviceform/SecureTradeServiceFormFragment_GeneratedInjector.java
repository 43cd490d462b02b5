/*
 * Entry point in the fragment component. Hilt_SecureTradeServiceFormFragment.inject() casts its
 * component to this and calls injectFragment on the fragment.
 */
package com.jalvera.arch.ui.account.securetradeserviceform;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SecureTradeServiceFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecureTradeServiceFormFragment_GeneratedInjector {
  void injectFragment(SecureTradeServiceFormFragment fragment);
}
