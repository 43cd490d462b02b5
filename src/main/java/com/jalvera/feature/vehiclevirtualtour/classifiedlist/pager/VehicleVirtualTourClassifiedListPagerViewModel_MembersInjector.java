/*
 * Implements MembersInjector for VehicleVirtualTourClassifiedListPagerViewModel, but injectMembers
 * does nothing. VehicleVirtualTourClassifiedListPagerViewModel_Factory.get() sets the inherited
 * use cases itself.
 */
package com.jalvera.feature.vehiclevirtualtour.classifiedlist.pager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourClassifiedListPagerViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourClassifiedListPagerViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourClassifiedListPagerViewModel instance) {
  }
}
