/*
 * Hilt entry point for AddressBasicFragment, installed in the fragment component, with one method
 * through which the generated base class injects the fragment.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressBasicFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddressBasicFragment_GeneratedInjector {
  void injectAddressBasicFragment(AddressBasicFragment addressBasicFragment);
}
