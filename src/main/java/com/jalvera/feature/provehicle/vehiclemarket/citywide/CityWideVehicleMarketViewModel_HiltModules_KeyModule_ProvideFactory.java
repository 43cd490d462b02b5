/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() autoboxes the constant true, and
 * since the class holds no state, the one InstanceHolder.INSTANCE is enough for every caller.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CityWideVehicleMarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CityWideVehicleMarketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this nested class is first touched, not when the outer factory loads.
   */
  public static final class InstanceHolder {
    public static final CityWideVehicleMarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CityWideVehicleMarketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
