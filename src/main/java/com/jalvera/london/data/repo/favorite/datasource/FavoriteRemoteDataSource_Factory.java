/*
 * Makes FavoriteRemoteDataSource instances for Dagger, feeding the LondonApiService from
 * serviceProvider through newInstance into the constructor.
 */
package com.jalvera.london.data.repo.favorite.datasource;

import com.jalvera.london.data.repo.LondonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class FavoriteRemoteDataSource_Factory implements Factory<FavoriteRemoteDataSource> {
  public Provider<LondonApiService> serviceProvider;

  /**
   * Each call builds a new data source; only the service it wraps comes from the provider.
   */
  @Override
  public FavoriteRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static FavoriteRemoteDataSource newInstance(LondonApiService service) {
    return new FavoriteRemoteDataSource(service);
  }
}
