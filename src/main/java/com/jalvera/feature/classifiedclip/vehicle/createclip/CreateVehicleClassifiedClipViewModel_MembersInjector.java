/*
 * Implements the view model's members injector, but injectMembers does nothing. The Factory sets
 * the two inherited SahiViewModel members itself instead.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateVehicleClassifiedClipViewModel_MembersInjector
    implements MembersInjector<CreateVehicleClassifiedClipViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(CreateVehicleClassifiedClipViewModel instance) {
  }
}
