/*
 * injectMembers changes nothing on the use case; the matching factory's get() sets the dispatcher
 * via BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.buyer.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BidBuyerSearchUseCaseImpl_MembersInjector implements MembersInjector<BidBuyerSearchUseCaseImpl> {
  @Override
  public void injectMembers(BidBuyerSearchUseCaseImpl instance) {
    // Do nothing
  }
}
