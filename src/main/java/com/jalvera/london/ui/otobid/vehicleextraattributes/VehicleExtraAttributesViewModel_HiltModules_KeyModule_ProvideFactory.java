/*
 * Exposes KeyModule.provide as a Factory of String. get and the static provide both return that
 * key after Preconditions.checkNotNullFromProvides rejects a null. InstanceHolder keeps one shared
 * factory object.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleExtraAttributesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // A null from KeyModule.provide would throw here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(VehicleExtraAttributesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first used.
   */
  public static final class InstanceHolder {
    public static final VehicleExtraAttributesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleExtraAttributesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
