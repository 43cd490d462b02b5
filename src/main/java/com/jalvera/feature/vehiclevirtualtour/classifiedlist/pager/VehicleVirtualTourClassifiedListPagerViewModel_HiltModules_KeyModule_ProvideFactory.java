/*
 * Exposes the KeyModule.provide() result for VehicleVirtualTourClassifiedListPagerViewModel as a
 * Factory<Boolean>, so get() autoboxes it and yields true on every call.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourClassifiedListPagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleVirtualTourClassifiedListPagerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps one shared factory, which the JVM creates when InstanceHolder is first accessed. The
   * factory has no fields, so one instance can serve every caller.
   */
  public static final class InstanceHolder {
    public static final VehicleVirtualTourClassifiedListPagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleVirtualTourClassifiedListPagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
