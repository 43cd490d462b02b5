/*
 * Groups two Hilt modules for CountryWideVehicleMarketViewModel: an empty BindsModule installed in
 * the ViewModel component, and a KeyModule in the singleton component whose provide() always
 * returns true.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CountryWideVehicleMarketViewModel.class
)
public final class CountryWideVehicleMarketViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
