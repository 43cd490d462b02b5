/*
 * injectMembers leaves the use case unchanged; the matching factory's get() sets its dispatcher
 * through BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.buyer.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BidBuyerDetailUseCaseImpl_MembersInjector implements MembersInjector<BidBuyerDetailUseCaseImpl> {
  @Override
  public void injectMembers(BidBuyerDetailUseCaseImpl instance) {
    // Do nothing
  }
}
