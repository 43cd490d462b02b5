/*
 * injectMembers does nothing, so the instance is left as it was. The two base members are set by
 * the Factory through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.provehicle.vehicleindexresult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleIndexResultViewModel_MembersInjector implements MembersInjector<VehicleIndexResultViewModel> {
  @Override
  public void injectMembers(VehicleIndexResultViewModel instance) {
  }
}
