/*
 * Entry point installed in FragmentComponent whose single method injects a
 * VehicleExpertiseFragment's members. Hilt_VehicleExpertiseFragment casts its component to this
 * type to call it.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.expertise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VehicleExpertiseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VehicleExpertiseFragment_GeneratedInjector {
  void injectVehicleExpertiseFragment(VehicleExpertiseFragment vehicleExpertiseFragment);
}
