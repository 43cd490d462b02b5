/*
 * Member injector for AuctionOfferViewModel; injectMembers has an empty body, so calling it
 * changes nothing.
 */
package com.jalvera.feature.london.ui.offer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AuctionOfferViewModel_MembersInjector implements MembersInjector<AuctionOfferViewModel> {
  @Override
  public void injectMembers(AuctionOfferViewModel instance) {
  }
}
