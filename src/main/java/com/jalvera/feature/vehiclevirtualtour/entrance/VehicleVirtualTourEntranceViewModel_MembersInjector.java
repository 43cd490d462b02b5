/*
 * Implements MembersInjector for the entrance view model. injectMembers has an empty body, so it
 * changes nothing on the instance it receives.
 */
package com.jalvera.feature.vehiclevirtualtour.entrance;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleVirtualTourEntranceViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourEntranceViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourEntranceViewModel instance) {
    // Injection is done by the view model factory.
  }
}
