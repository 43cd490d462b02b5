/*
 * injectMembers does nothing to the use case; the matching factory's get() sets the dispatcher via
 * BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.common;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LondonCommonUseCaseImpl_MembersInjector implements MembersInjector<LondonCommonUseCaseImpl> {
  @Override
  public void injectMembers(LondonCommonUseCaseImpl instance) {
    // Do nothing
  }
}
