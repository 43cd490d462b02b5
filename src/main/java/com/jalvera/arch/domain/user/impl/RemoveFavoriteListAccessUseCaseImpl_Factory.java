/*
 * Dagger Factory for RemoveFavoriteListAccessUseCaseImpl that takes its UserDataSource from a
 * Provider. Each get call asks the provider for a data source and passes it to newInstance.
 * newInstance constructs a new use case every time, so no instance is shared between calls.
 */
package com.jalvera.arch.domain.user.impl;

import com.jalvera.arch.data.source.UserDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveFavoriteListAccessUseCaseImpl_Factory implements Factory<RemoveFavoriteListAccessUseCaseImpl> {
  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public RemoveFavoriteListAccessUseCaseImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static RemoveFavoriteListAccessUseCaseImpl newInstance(UserDataSource userDataSource) {
    return new RemoveFavoriteListAccessUseCaseImpl(userDataSource);
  }
}
