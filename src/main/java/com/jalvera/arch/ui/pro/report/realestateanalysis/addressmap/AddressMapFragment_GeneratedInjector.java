/*
 * Declares the entry point the fragment component uses to inject dependencies into
 * AddressMapFragment, and installs it in FragmentComponent.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.addressmap;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddressMapFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddressMapFragment_GeneratedInjector {
  /**
   * Invoked by Hilt_AddressMapFragment.inject, which guards it with the injected flag.
   */
  void inject(AddressMapFragment addressMapFragment);
}
