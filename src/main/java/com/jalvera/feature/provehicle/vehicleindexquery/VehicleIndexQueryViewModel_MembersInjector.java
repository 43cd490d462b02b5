/*
 * Meets the MembersInjector contract for VehicleIndexQueryViewModel, but injectMembers is empty
 * and leaves the instance unchanged.
 */
package com.jalvera.feature.provehicle.vehicleindexquery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexQueryViewModel_MembersInjector implements MembersInjector<VehicleIndexQueryViewModel> {
  @Override
  public void injectMembers(VehicleIndexQueryViewModel instance) {
  }
}
