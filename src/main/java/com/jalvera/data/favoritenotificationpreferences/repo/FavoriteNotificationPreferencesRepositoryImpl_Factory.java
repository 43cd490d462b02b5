/*
 * Creates a FavoriteNotificationPreferencesRepositoryImpl from a remote data source. get()
 * resolves the source through sourceProvider, and newInstance passes it to the constructor.
 * Nothing is cached, so each get() call asks the provider again and builds a new repository.
 */
package com.jalvera.data.favoritenotificationpreferences.repo;

import com.jalvera.data.favoritenotificationpreferences.repo.datasource.remote.FavoriteNotificationPreferencesRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteNotificationPreferencesRepositoryImpl_Factory implements Factory<FavoriteNotificationPreferencesRepositoryImpl> {
  public Provider<FavoriteNotificationPreferencesRemoteDataSource> sourceProvider;

  @Override
  public FavoriteNotificationPreferencesRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  /**
   * Static, so it can be called without a factory instance when a source is already at hand.
   */
  public static FavoriteNotificationPreferencesRepositoryImpl newInstance(
      FavoriteNotificationPreferencesRemoteDataSource source) {
    return new FavoriteNotificationPreferencesRepositoryImpl(source);
  }
}
