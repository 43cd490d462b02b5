/*
 * Declares a Hilt entry point in the fragment component; its inject method lets that component
 * fill the injectable members of an AddressInfoIndexFragment.
 */
package com.jalvera.ui.publishing.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressInfoIndexFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface AddressInfoIndexFragment_GeneratedInjector {
  void inject(AddressInfoIndexFragment addressInfoIndexFragment);
}
