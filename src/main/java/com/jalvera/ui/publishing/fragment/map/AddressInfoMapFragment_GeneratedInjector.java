/*
 * Hilt entry point installed in the fragment component; Hilt_AddressInfoMapFragment.injectMembers
 * casts the component to it and calls inject to fill an AddressInfoMapFragment's injected members.
 */
package com.jalvera.ui.publishing.fragment.map;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AddressInfoMapFragment.class
)
@GeneratedEntryPoint
public interface AddressInfoMapFragment_GeneratedInjector {
  void inject(AddressInfoMapFragment addressInfoMapFragment);
}
