/*
 * Entry point installed in the fragment component. Hilt_VehicleDamageUsePackageFragment casts its
 * component to this type so that one call fills the injected members of the given fragment.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt members injection of {@link
 * com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageFragment}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = VehicleDamageUsePackageFragment.class)
@GeneratedEntryPoint
public interface VehicleDamageUsePackageFragment_GeneratedInjector {
  void injectVehicleDamageUsePackageFragment(
      VehicleDamageUsePackageFragment vehicleDamageUsePackageFragment);
}
