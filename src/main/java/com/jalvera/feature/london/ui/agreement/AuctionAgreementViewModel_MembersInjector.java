/*
 * Meets MembersInjector for AuctionAgreementViewModel with an empty injectMembers. The members
 * that the factory sets after construction go through SahiViewModel_MembersInjector instead of
 * through this class.
 */
package com.jalvera.feature.london.ui.agreement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionAgreementViewModel_MembersInjector implements MembersInjector<AuctionAgreementViewModel> {
  public AuctionAgreementViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(AuctionAgreementViewModel instance) {
    // No members to inject.
  }
}
