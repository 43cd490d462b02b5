/*
 * Implements MembersInjector for the shared view model with an empty injectMembers. Calling it
 * leaves the instance exactly as it was passed in.
 */
package com.jalvera.feature.vehiclevirtualtour.core;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class VehicleVirtualTourSharedViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourSharedViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourSharedViewModel instance) {
    // Injection is done by the view model factory.
  }
}
