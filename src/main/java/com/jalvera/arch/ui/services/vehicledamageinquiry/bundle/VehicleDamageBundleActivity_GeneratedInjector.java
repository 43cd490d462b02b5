/*
 * Declares the entry point that the activity component implements;
 * Hilt_VehicleDamageBundleActivity casts its component to this type and calls injectActivity to
 * fill the activity's injected members.
 */
package com.jalvera.arch.ui.services.vehicledamageinquiry.bundle;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = VehicleDamageBundleActivity.class
)
public interface VehicleDamageBundleActivity_GeneratedInjector {
  void injectActivity(VehicleDamageBundleActivity activity);
}
