/*
 * Derives a NotificationPreferencesApiService from a provided Retrofit through
 * NotificationPreferencesDataModule.Companion, and rejects a null service.
 */
package com.jalvera.data.notificationpreferences.di;

import com.jalvera.data.notificationpreferences.repo.NotificationPreferencesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPreferencesDataModule_Companion_ProvideNotificationPreferencesApiServiceFactory implements Factory<NotificationPreferencesApiService> {
  // Must be set before get() is called, because get() dereferences it directly.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public NotificationPreferencesApiService get() {
    // Each call takes a Retrofit from the provider and asks the companion for a service anew;
    // nothing is cached in this class.
    return provideNotificationPreferencesApiService(retrofitProvider.get());
  }

  // A null result from the companion makes checkNotNullFromProvides throw a NullPointerException,
  // so callers never receive null.
  public static NotificationPreferencesApiService provideNotificationPreferencesApiService(
      Retrofit retrofit) {
    // The companion result is always routed through Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(NotificationPreferencesDataModule.Companion.provideNotificationPreferencesApiService(retrofit));
  }
}
