/*
 * Injector for GetAuctionBidListUseCaseImpl whose injectMembers does nothing to the instance.
 * Dispatcher setup happens in GetAuctionBidListUseCaseImpl_Factory.get().
 */
package com.jalvera.arch.domain.london.detail.offer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GetAuctionBidListUseCaseImpl_MembersInjector implements MembersInjector<GetAuctionBidListUseCaseImpl> {
  @Override
  public void injectMembers(GetAuctionBidListUseCaseImpl instance) {
  }
}
