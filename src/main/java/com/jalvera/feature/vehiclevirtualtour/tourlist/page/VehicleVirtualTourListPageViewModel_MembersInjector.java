/*
 * No-op member injector for VehicleVirtualTourListPageViewModel: injectMembers has an empty body,
 * and the factory sets the two use cases instead.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.page;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourListPageViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourListPageViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourListPageViewModel instance) {
  }
}
