/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the true that the static
 * provide() forwards from EditVehicleClassifiedClipViewModel_HiltModules.KeyModule. The factory
 * holds no state, so InstanceHolder keeps a single shared instance, created when the holder is
 * first used.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditVehicleClassifiedClipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EditVehicleClassifiedClipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EditVehicleClassifiedClipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditVehicleClassifiedClipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
