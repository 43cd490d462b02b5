/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so get() autoboxes the result and returns
 * true on every call.
 */
package com.jalvera.feature.vehiclevirtualtour.capture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualCaptureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualCaptureViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory. The JVM creates it when InstanceHolder is first accessed, and
   * because the factory has no fields, one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualCaptureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualCaptureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
