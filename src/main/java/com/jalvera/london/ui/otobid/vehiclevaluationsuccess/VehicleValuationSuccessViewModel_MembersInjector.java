/*
 * Implements MembersInjector for VehicleValuationSuccessViewModel with an empty injectMembers.
 * Calling it with any argument, null included, alters nothing and throws nothing.
 */
package com.jalvera.london.ui.otobid.vehiclevaluationsuccess;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleValuationSuccessViewModel_MembersInjector implements MembersInjector<VehicleValuationSuccessViewModel> {
  /**
   * It takes no arguments because there are no providers to hold.
   */
  public VehicleValuationSuccessViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(VehicleValuationSuccessViewModel instance) {
    // This view model declares no injectable members of its own.
  }
}
