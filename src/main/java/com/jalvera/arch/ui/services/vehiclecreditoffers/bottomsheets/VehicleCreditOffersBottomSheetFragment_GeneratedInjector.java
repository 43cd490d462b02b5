/*
 * Declares the entry point that the fragment's Hilt component implements.
 * Hilt_VehicleCreditOffersBottomSheetFragment.inject casts its component to this interface and
 * calls inject to fill the fragment's fields. It is installed in FragmentComponent, so it is
 * available wherever that component is built.
 */
package com.jalvera.arch.ui.services.vehiclecreditoffers.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = VehicleCreditOffersBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleCreditOffersBottomSheetFragment_GeneratedInjector {
  void inject(VehicleCreditOffersBottomSheetFragment vehicleCreditOffersBottomSheetFragment);
}
