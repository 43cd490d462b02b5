/*
 * Implements MembersInjector for VehicleVirtualTourNamingViewModel with an empty injectMembers, so
 * calling it changes nothing on the instance. The two members it could set are written in the
 * factory's get() instead.
 */
package com.jalvera.feature.vehiclevirtualtour.naming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourNamingViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourNamingViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourNamingViewModel instance) {
    // Base members are injected by the factory.
  }
}
