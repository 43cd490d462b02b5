/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the true that the static
 * provide() forwards from CreateVehicleClassifiedClipViewModel_HiltModules.KeyModule. With no
 * state to hold, one shared instance lives in InstanceHolder and is created on first use of that
 * holder.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateVehicleClassifiedClipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CreateVehicleClassifiedClipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CreateVehicleClassifiedClipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateVehicleClassifiedClipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
