/*
 * Adapts the intro KeyModule's provide() to Factory<Boolean>. get() delegates to the static
 * provide(), which forwards to the module, so the result is always true.
 */
package com.jalvera.feature.vehiclevirtualtour.intro;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourIntroViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory is stateless, so a single instance is reused. It is built lazily on first access
   * to InstanceHolder.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourIntroViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
