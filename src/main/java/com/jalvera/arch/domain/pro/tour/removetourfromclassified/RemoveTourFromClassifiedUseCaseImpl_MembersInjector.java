/*
 * Members injector for RemoveTourFromClassifiedUseCaseImpl with an empty injectMembers, so calling
 * it leaves the instance unchanged, and the factory supplies the dispatcher.
 */
package com.jalvera.arch.domain.pro.tour.removetourfromclassified;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoveTourFromClassifiedUseCaseImpl_MembersInjector implements MembersInjector<RemoveTourFromClassifiedUseCaseImpl> {
  @Override
  public void injectMembers(RemoveTourFromClassifiedUseCaseImpl instance) {
  }
}
