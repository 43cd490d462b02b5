/*
 * Exposes KeyModule.provide() from VehicleVirtualTourTermsViewModel_HiltModules as a
 * Factory<Boolean>; the static provide() forwards to the module and get() boxes that result, so
 * both give true.
 */
package com.jalvera.feature.vehiclevirtualtour.terms;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourTermsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory, created the first time the holder class is initialized.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourTermsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
