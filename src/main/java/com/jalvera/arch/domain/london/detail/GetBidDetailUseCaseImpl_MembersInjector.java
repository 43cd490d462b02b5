/*
 * injectMembers changes nothing on the use case; the matching factory's get() sets the dispatcher
 * via BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GetBidDetailUseCaseImpl_MembersInjector implements MembersInjector<GetBidDetailUseCaseImpl> {
  @Override
  public void injectMembers(GetBidDetailUseCaseImpl instance) {
    // Do nothing
  }
}
