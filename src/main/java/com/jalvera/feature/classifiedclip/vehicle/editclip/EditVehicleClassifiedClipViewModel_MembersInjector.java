/*
 * Implements the view model's members injector, but injectMembers does nothing. The Factory sets
 * the two inherited SahiViewModel members itself instead.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class EditVehicleClassifiedClipViewModel_MembersInjector
    implements MembersInjector<EditVehicleClassifiedClipViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(EditVehicleClassifiedClipViewModel instance) {
  }
}
