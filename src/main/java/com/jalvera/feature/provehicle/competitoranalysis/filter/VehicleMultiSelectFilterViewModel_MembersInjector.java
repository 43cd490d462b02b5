/*
 * Members injector for VehicleMultiSelectFilterViewModel that injects nothing; the factory sets
 * the two remaining members through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleMultiSelectFilterViewModel_MembersInjector implements MembersInjector<VehicleMultiSelectFilterViewModel> {
  @Override
  public void injectMembers(VehicleMultiSelectFilterViewModel instance) {
    // Nothing to inject here.
  }
}
