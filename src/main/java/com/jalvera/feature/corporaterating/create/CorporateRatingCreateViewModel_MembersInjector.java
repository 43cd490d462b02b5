/*
 * Members injector for the create view model that sets nothing; the feature flag and renew use
 * cases come from CorporateRatingCreateViewModel_Factory.get() instead.
 */
package com.jalvera.feature.corporaterating.create;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CorporateRatingCreateViewModel_MembersInjector implements MembersInjector<CorporateRatingCreateViewModel> {
  // No members of its own to inject.
  @Override
  public void injectMembers(CorporateRatingCreateViewModel instance) {
  }
}
