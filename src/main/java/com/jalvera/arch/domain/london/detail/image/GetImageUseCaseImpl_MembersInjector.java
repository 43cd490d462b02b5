/*
 * injectMembers leaves the instance untouched; the matching factory's get() sets its dispatcher
 * through BaseCoroutineUseCase_MembersInjector.
 */
package com.jalvera.arch.domain.london.detail.image;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GetImageUseCaseImpl_MembersInjector implements MembersInjector<GetImageUseCaseImpl> {
  @Override
  public void injectMembers(GetImageUseCaseImpl instance) {
    // Do nothing
  }
}
