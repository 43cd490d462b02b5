/*
 * injectMembers has an empty body and changes nothing on the instance. The feature-flag and
 * renewal use cases are set by the Factory through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CountryWideVehicleMarketViewModel_MembersInjector implements MembersInjector<CountryWideVehicleMarketViewModel> {
  @Override
  public void injectMembers(CountryWideVehicleMarketViewModel instance) {
  }
}
