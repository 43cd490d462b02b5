/*
 * injectMembers is empty; the factory sets the two post-construction values through
 * SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexBasicInfoViewModel_MembersInjector implements MembersInjector<VehicleIndexBasicInfoViewModel> {
  @Override
  public void injectMembers(VehicleIndexBasicInfoViewModel instance) {
  }
}
