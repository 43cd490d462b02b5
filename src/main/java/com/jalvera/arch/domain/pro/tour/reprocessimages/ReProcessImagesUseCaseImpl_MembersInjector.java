/*
 * Members injector for ReProcessImagesUseCaseImpl whose injectMembers is empty, because the
 * dispatcher arrives through the factory's get() instead.
 */
package com.jalvera.arch.domain.pro.tour.reprocessimages;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReProcessImagesUseCaseImpl_MembersInjector implements MembersInjector<ReProcessImagesUseCaseImpl> {
  @Override
  public void injectMembers(ReProcessImagesUseCaseImpl instance) {
  }
}
