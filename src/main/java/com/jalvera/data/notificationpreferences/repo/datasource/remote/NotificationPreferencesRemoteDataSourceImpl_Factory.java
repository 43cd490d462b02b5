/*
 * Wraps a NotificationPreferencesApiService from its provider in a new
 * NotificationPreferencesRemoteDataSourceImpl each time one is requested.
 */
package com.jalvera.data.notificationpreferences.repo.datasource.remote;

import com.jalvera.data.notificationpreferences.repo.NotificationPreferencesApiService;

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
public final class NotificationPreferencesRemoteDataSourceImpl_Factory implements Factory<NotificationPreferencesRemoteDataSourceImpl> {
  // Dereferenced by get() without a null check, so it must be assigned before the first call.
  public Provider<NotificationPreferencesApiService> serviceProvider;

  @Override
  public NotificationPreferencesRemoteDataSourceImpl get() {
    // The service is fetched when get() runs, not when the factory is created, and a fresh data
    // source is built around it.
    return newInstance(serviceProvider.get());
  }

  // Takes the service directly, letting a data source be built without going through a provider.
  public static NotificationPreferencesRemoteDataSourceImpl newInstance(
      NotificationPreferencesApiService service) {
    return new NotificationPreferencesRemoteDataSourceImpl(service);
  }
}
