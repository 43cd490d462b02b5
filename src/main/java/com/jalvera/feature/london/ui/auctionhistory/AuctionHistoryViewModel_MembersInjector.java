/*
 * Meets MembersInjector for AuctionHistoryViewModel with an empty injectMembers. The members the
 * factory sets after construction go through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.feature.london.ui.auctionhistory;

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
public final class AuctionHistoryViewModel_MembersInjector implements MembersInjector<AuctionHistoryViewModel> {
  public AuctionHistoryViewModel_MembersInjector() {
  }

  @Override
  public void injectMembers(AuctionHistoryViewModel instance) {
    // No members to inject.
  }
}
