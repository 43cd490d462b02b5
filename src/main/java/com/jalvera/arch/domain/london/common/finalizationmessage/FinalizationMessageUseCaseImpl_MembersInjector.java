/*
 * injectMembers leaves the use case unchanged; the matching factory's get() sets its dispatcher
 * through BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.common.finalizationmessage;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class FinalizationMessageUseCaseImpl_MembersInjector implements MembersInjector<FinalizationMessageUseCaseImpl> {
  @Override
  public void injectMembers(FinalizationMessageUseCaseImpl instance) {
    // Do nothing
  }
}
