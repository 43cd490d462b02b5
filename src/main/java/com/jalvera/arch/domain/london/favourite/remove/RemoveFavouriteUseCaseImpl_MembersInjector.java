/*
 * Injector for RemoveFavouriteUseCaseImpl whose injectMembers leaves the instance as is. The
 * dispatcher is set through RemoveFavouriteUseCaseImpl_Factory.get() instead.
 */
package com.jalvera.arch.domain.london.favourite.remove;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoveFavouriteUseCaseImpl_MembersInjector implements MembersInjector<RemoveFavouriteUseCaseImpl> {
  @Override
  public void injectMembers(RemoveFavouriteUseCaseImpl instance) {
  }
}
