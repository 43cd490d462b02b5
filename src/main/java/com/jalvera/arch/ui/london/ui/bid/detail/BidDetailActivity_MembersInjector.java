/*
 * Writes dependencies into a BidDetailActivity. The static injectAuctionSessionManager assigns the
 * given manager directly to the activity's field, replacing any earlier value.
 */
package com.jalvera.arch.ui.london.ui.bid.detail;

import com.jalvera.arch.ui.london.ui.common.auctionotp.AuctionSessionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BidDetailActivity_MembersInjector implements MembersInjector<BidDetailActivity> {
  @Override
  public void injectMembers(BidDetailActivity instance) {
  }

  public static void injectAuctionSessionManager(BidDetailActivity instance,
      AuctionSessionManager auctionSessionManager) {
    instance.auctionSessionManager = auctionSessionManager;
  }
}
