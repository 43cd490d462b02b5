/*
 * Injects nothing into the waiting ratings view model; its feature flag and renew use cases are
 * set by CorporateRatingMyRatingsWaitingViewModel_Factory.get().
 */
package com.jalvera.feature.corporaterating.myratings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CorporateRatingMyRatingsWaitingViewModel_MembersInjector implements MembersInjector<CorporateRatingMyRatingsWaitingViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(CorporateRatingMyRatingsWaitingViewModel instance) {
  }
}
