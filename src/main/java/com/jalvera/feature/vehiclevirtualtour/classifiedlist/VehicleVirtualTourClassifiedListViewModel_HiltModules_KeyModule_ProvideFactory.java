/*
 * Exposes the KeyModule.provide() result for VehicleVirtualTourClassifiedListViewModel as a
 * Factory<Boolean>, so get() autoboxes it and returns true on every call.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourClassifiedListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourClassifiedListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one shared factory, which the JVM creates on first access to InstanceHolder. The factory
   * holds no fields, so one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourClassifiedListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourClassifiedListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
