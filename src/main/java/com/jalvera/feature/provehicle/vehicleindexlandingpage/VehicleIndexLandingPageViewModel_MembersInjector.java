/*
 * Meets the MembersInjector contract for VehicleIndexLandingPageViewModel, but injectMembers is
 * empty and leaves the instance unchanged.
 */
package com.jalvera.feature.provehicle.vehicleindexlandingpage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexLandingPageViewModel_MembersInjector implements MembersInjector<VehicleIndexLandingPageViewModel> {
  @Override
  public void injectMembers(VehicleIndexLandingPageViewModel instance) {
  }
}
