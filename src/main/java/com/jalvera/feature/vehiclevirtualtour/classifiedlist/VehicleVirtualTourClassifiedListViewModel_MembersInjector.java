/*
 * Implements MembersInjector for VehicleVirtualTourClassifiedListViewModel, but injectMembers does
 * nothing. VehicleVirtualTourClassifiedListViewModel_Factory.get() sets the inherited use cases
 * directly.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourClassifiedListViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourClassifiedListViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourClassifiedListViewModel instance) {
  }
}
