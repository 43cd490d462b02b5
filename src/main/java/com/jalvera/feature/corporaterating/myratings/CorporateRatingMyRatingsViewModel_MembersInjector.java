/*
 * Injects no members into the my ratings view model;
 * CorporateRatingMyRatingsViewModel_Factory.get() sets its feature flag and renew use cases
 * instead.
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CorporateRatingMyRatingsViewModel_MembersInjector implements MembersInjector<CorporateRatingMyRatingsViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(CorporateRatingMyRatingsViewModel instance) {
  }
}
