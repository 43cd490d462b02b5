/*
 * Implements MembersInjector for VehicleExtraAttributesViewModel with an empty injectMembers.
 * Calling it on any argument, null included, changes nothing.
 */
package com.jalvera.london.ui.otobid.vehicleextraattributes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleExtraAttributesViewModel_MembersInjector implements MembersInjector<VehicleExtraAttributesViewModel> {
  /**
   * It needs no arguments because it holds no providers.
   */
  public VehicleExtraAttributesViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(VehicleExtraAttributesViewModel instance) {
    // This view model declares no injectable members of its own.
  }
}
