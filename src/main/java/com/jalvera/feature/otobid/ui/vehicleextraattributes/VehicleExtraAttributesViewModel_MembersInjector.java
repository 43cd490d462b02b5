/*
 * injectMembers leaves the instance unchanged; the two base-class dependencies are set in the
 * factory's get() through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.otobid.ui.vehicleextraattributes;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleExtraAttributesViewModel_MembersInjector implements MembersInjector<VehicleExtraAttributesViewModel> {
  public VehicleExtraAttributesViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(VehicleExtraAttributesViewModel instance) {
  }
}
