/*
 * Injector for IsFavouriteUseCaseImpl; injectMembers has an empty body. The dispatcher is supplied
 * by IsFavouriteUseCaseImpl_Factory.get() instead.
 */
package com.jalvera.arch.domain.london.favourite.check;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IsFavouriteUseCaseImpl_MembersInjector implements MembersInjector<IsFavouriteUseCaseImpl> {
  @Override
  public void injectMembers(IsFavouriteUseCaseImpl instance) {
  }
}
