/*
 * MembersInjector for AddFavouriteUseCaseImpl with an empty injectMembers. The dispatcher comes
 * through the factory, which calls injectDispatcher.
 */
package com.jalvera.arch.domain.london.favourite.add;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddFavouriteUseCaseImpl_MembersInjector implements MembersInjector<AddFavouriteUseCaseImpl> {
  @Override
  public void injectMembers(AddFavouriteUseCaseImpl instance) {
  }
}
