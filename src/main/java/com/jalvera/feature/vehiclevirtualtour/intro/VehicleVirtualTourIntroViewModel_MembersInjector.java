/*
 * Implements MembersInjector for the intro view model with an empty injectMembers. Calling it has
 * no effect on the given instance.
 */
package com.jalvera.feature.vehiclevirtualtour.intro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleVirtualTourIntroViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourIntroViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourIntroViewModel instance) {
    // Injection is done by the view model factory.
  }
}
