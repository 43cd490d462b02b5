/*
 * Dagger factory that exposes KeyModule.provide as a Factory of Boolean. get() boxes the constant
 * true from the module. InstanceHolder keeps one shared factory, created when that holder class is
 * first loaded.
 */
package com.jalvera.feature.vehiclevirtualtourweb.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualWebPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualWebPreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final VehicleVirtualWebPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualWebPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
