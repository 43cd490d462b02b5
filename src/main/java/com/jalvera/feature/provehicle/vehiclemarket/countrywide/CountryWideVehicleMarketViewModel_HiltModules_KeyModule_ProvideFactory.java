/*
 * Exposes KeyModule.provide() as a Factory of Boolean. get() autoboxes the constant true, and
 * because there is no state, the single InstanceHolder.INSTANCE can be shared by every caller.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CountryWideVehicleMarketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CountryWideVehicleMarketViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created the first time this nested class is used, not when the outer factory
   * loads.
   */
  public static final class InstanceHolder {
    public static final CountryWideVehicleMarketViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CountryWideVehicleMarketViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
