/*
 * Injects nothing into the completed ratings view model; its feature flag and renew use cases are
 * set by CorporateRatingMyRatingsCompletedViewModel_Factory.get().
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CorporateRatingMyRatingsCompletedViewModel_MembersInjector implements MembersInjector<CorporateRatingMyRatingsCompletedViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(CorporateRatingMyRatingsCompletedViewModel instance) {
  }
}
