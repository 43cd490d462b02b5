/*
 * Member injector for AuctionHistoryViewModel whose injectMembers leaves the instance untouched.
 * The factory sets the two extra use cases through SahiViewModel_MembersInjector instead.
 */
package com.jalvera.london.ui.auctionhistory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuctionHistoryViewModel_MembersInjector implements MembersInjector<AuctionHistoryViewModel> {
  @Override
  public void injectMembers(AuctionHistoryViewModel instance) {
  }
}
