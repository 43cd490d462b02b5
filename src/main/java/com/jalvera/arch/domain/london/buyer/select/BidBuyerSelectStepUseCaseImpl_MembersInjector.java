/*
 * injectMembers leaves the instance untouched; the matching factory's get() sets its dispatcher
 * through BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.buyer.select;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BidBuyerSelectStepUseCaseImpl_MembersInjector implements MembersInjector<BidBuyerSelectStepUseCaseImpl> {
  @Override
  public void injectMembers(BidBuyerSelectStepUseCaseImpl instance) {
    // Do nothing
  }
}
