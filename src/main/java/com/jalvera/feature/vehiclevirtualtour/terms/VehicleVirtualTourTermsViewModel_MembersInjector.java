/*
 * Satisfies the MembersInjector contract for VehicleVirtualTourTermsViewModel with an empty
 * injectMembers, so calling it changes nothing; the factory sets the use cases itself.
 */
package com.jalvera.feature.vehiclevirtualtour.terms;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourTermsViewModel_MembersInjector implements MembersInjector<VehicleVirtualTourTermsViewModel> {
  @Override
  public void injectMembers(VehicleVirtualTourTermsViewModel instance) {
  }
}
