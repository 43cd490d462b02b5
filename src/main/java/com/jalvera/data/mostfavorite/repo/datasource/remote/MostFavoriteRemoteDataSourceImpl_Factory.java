/*
 * Wraps a MostFavoriteApiService from its provider in a new MostFavoriteRemoteDataSourceImpl each
 * time a data source is requested.
 */
package com.jalvera.data.mostfavorite.repo.datasource.remote;

import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService;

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
public final class MostFavoriteRemoteDataSourceImpl_Factory implements Factory<MostFavoriteRemoteDataSourceImpl> {
  // Dereferenced by get() without a null check, so it must hold a provider first.
  public Provider<MostFavoriteApiService> serviceProvider;

  @Override
  public MostFavoriteRemoteDataSourceImpl get() {
    // Asks the provider for the service at call time, not at factory creation, and builds a fresh
    // data source around it.
    return newInstance(serviceProvider.get());
  }

  public static MostFavoriteRemoteDataSourceImpl newInstance(MostFavoriteApiService service) {
    return new MostFavoriteRemoteDataSourceImpl(service);
  }
}
