/*
 * MembersInjector for GetFavouriteListUseCaseImpl whose injectMembers changes nothing. Dispatcher
 * injection is done instead by GetFavouriteListUseCaseImpl_Factory.get().
 */
package com.jalvera.arch.domain.london.favourite.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class GetFavouriteListUseCaseImpl_MembersInjector implements MembersInjector<GetFavouriteListUseCaseImpl> {
  @Override
  public void injectMembers(GetFavouriteListUseCaseImpl instance) {
  }
}
