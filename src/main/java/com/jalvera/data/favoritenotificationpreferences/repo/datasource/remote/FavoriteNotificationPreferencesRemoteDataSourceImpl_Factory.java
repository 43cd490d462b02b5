/*
 * Wraps a FavoriteNotificationPreferencesApiService in a
 * FavoriteNotificationPreferencesRemoteDataSourceImpl. get() reads the service from
 * serviceProvider, and newInstance hands it to the constructor. Each call returns a new data
 * source; whether the service is shared depends on what the provider returns.
 */
package com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote;

import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteNotificationPreferencesRemoteDataSourceImpl_Factory implements Factory<FavoriteNotificationPreferencesRemoteDataSourceImpl> {
  /**
   * Read on every get() and must be set first, or get() throws NullPointerException.
   */
  public Provider<FavoriteNotificationPreferencesApiService> serviceProvider;

  @Override
  public FavoriteNotificationPreferencesRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static FavoriteNotificationPreferencesRemoteDataSourceImpl newInstance(
      FavoriteNotificationPreferencesApiService service) {
    return new FavoriteNotificationPreferencesRemoteDataSourceImpl(service);
  }
}
