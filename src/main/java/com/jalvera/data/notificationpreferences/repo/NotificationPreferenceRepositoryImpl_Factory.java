/*
 * Creates NotificationPreferenceRepositoryImpl objects from a
 * NotificationPreferencesRemoteDataSource that a provider supplies on each request.
 */
package com.jalvera.data.notificationpreferences.repo;

import com.jalvera.data.notificationpreferences.repo.datasource.remote.NotificationPreferencesRemoteDataSource;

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
public final class NotificationPreferenceRepositoryImpl_Factory implements Factory<NotificationPreferenceRepositoryImpl> {
  // get() reads this field on every call, so a provider has to be placed here before any
  // repository is requested.
  public Provider<NotificationPreferencesRemoteDataSource> sourceProvider;

  @Override
  public NotificationPreferenceRepositoryImpl get() {
    // Constructs a new repository per call; whether the same data source is reused depends only on
    // the provider.
    return newInstance(sourceProvider.get());
  }

  // Accepts the data source directly, so it works without a factory instance or provider.
  public static NotificationPreferenceRepositoryImpl newInstance(
      NotificationPreferencesRemoteDataSource source) {
    return new NotificationPreferenceRepositoryImpl(source);
  }
}
