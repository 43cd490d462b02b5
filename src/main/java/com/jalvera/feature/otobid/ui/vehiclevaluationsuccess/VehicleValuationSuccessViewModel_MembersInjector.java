/*
 * injectMembers does nothing to the instance; the view model's feature-flag and renew use cases
 * are set in the factory's get() through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleValuationSuccessViewModel_MembersInjector implements MembersInjector<VehicleValuationSuccessViewModel> {
  public VehicleValuationSuccessViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(VehicleValuationSuccessViewModel instance) {
  }
}
