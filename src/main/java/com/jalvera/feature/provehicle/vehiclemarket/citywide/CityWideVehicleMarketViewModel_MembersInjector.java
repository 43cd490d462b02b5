/*
 * injectMembers is empty and leaves the instance unchanged. The base members are filled in by the
 * Factory through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CityWideVehicleMarketViewModel_MembersInjector implements MembersInjector<CityWideVehicleMarketViewModel> {
  @Override
  public void injectMembers(CityWideVehicleMarketViewModel instance) {
  }
}
