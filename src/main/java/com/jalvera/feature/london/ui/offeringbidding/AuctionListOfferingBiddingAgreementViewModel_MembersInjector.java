/*
 * Gives Dagger a MembersInjector for AuctionListOfferingBiddingAgreementViewModel that sets
 * nothing. The matching factory injects the view model's dependencies itself.
 */
package com.jalvera.feature.london.ui.offeringbidding;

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
public final class AuctionListOfferingBiddingAgreementViewModel_MembersInjector implements MembersInjector<AuctionListOfferingBiddingAgreementViewModel> {
  public AuctionListOfferingBiddingAgreementViewModel_MembersInjector() {
  }

  // An instance passed here keeps every field exactly as it was.
  @Override
  public void injectMembers(AuctionListOfferingBiddingAgreementViewModel instance) {
    // Members are injected by the factory.
  }
}
