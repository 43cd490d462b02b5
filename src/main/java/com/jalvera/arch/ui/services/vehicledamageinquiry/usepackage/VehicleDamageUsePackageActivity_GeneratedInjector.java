/*
 * Entry point installed in the activity component. Hilt_VehicleDamageUsePackageActivity casts its
 * component to this type so that one call fills the injected members of the given activity.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for hilt members injection of {@link
 * com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageActivity}.
 */
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = VehicleDamageUsePackageActivity.class)
@GeneratedEntryPoint
public interface VehicleDamageUsePackageActivity_GeneratedInjector {
  void injectVehicleDamageUsePackageActivity(
      VehicleDamageUsePackageActivity vehicleDamageUsePackageActivity);
}
