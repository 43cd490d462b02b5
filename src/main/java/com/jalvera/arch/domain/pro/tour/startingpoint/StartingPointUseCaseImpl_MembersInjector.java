/*
 * Members injector for StartingPointUseCaseImpl whose injectMembers is empty, because the factory
 * supplies the dispatcher instead.
 */
package com.jalvera.arch.domain.pro.tour.startingpoint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StartingPointUseCaseImpl_MembersInjector implements MembersInjector<StartingPointUseCaseImpl> {
  @Override
  public void injectMembers(StartingPointUseCaseImpl instance) {
  }
}
