/*
 * Empty member injector for VehicleVirtualTourListViewModel; injectMembers leaves the instance
 * untouched, because its factory sets the use cases through SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourListViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourListViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourListViewModel instance) {
  }
}
