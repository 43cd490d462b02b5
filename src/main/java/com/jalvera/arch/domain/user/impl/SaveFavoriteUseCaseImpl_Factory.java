/*
 * Dagger Factory for SaveFavoriteUseCaseImpl, built from a single UserDataSource supplied by a
 * Provider. Each get call fetches a data source and passes it to newInstance, which constructs a
 * new use case every time. Nothing is cached between calls.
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
public final class SaveFavoriteUseCaseImpl_Factory implements Factory<SaveFavoriteUseCaseImpl> {
  public Provider<UserDataSource> userDataSourceProvider;

  @Override
  public SaveFavoriteUseCaseImpl get() {
    return newInstance(userDataSourceProvider.get());
  }

  public static SaveFavoriteUseCaseImpl newInstance(UserDataSource userDataSource) {
    return new SaveFavoriteUseCaseImpl(userDataSource);
  }
}
