/*
 * Creates MostFavoriteRepositoryImpl objects from a MostFavoriteRemoteDataSource supplied by a
 * provider, with newInstance doing the actual construction.
 */
package com.jalvera.data.mostfavorite.repo;

import com.jalvera.data.mostfavorite.repo.datasource.remote.MostFavoriteRemoteDataSource;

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
public final class MostFavoriteRepositoryImpl_Factory implements Factory<MostFavoriteRepositoryImpl> {
  // get() reads this field on each call, so a provider must be placed here before any repository
  // is requested.
  public Provider<MostFavoriteRemoteDataSource> sourceProvider;

  @Override
  public MostFavoriteRepositoryImpl get() {
    // A new repository is built on every call; whether the data source is shared depends only on
    // what the provider returns.
    return newInstance(sourceProvider.get());
  }

  public static MostFavoriteRepositoryImpl newInstance(MostFavoriteRemoteDataSource source) {
    return new MostFavoriteRepositoryImpl(source);
  }
}
