/*
 * Supplies a FavoriteNotificationPreferencesApiService built from a Retrofit instance. get()
 * fetches Retrofit from retrofitProvider and passes it to the static provide method, which
 * delegates to the module's companion and rejects a null result.
 */
package com.jalvera.data.favoritenotificationpreferences.di;

import com.jalvera.data.favoritenotificationpreferences.repo.FavoriteNotificationPreferencesApiService;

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
public final class FavoriteNotificationPreferencesDataModule_Companion_ProvideFavoriteNotificationPreferencesApiServiceFactory implements Factory<FavoriteNotificationPreferencesApiService> {
  /**
   * Must be assigned before get() runs, because get() dereferences it directly; an unset field
   * makes get() throw NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public FavoriteNotificationPreferencesApiService get() {
    return provideFavoriteNotificationPreferencesApiService(retrofitProvider.get());
  }

  public static FavoriteNotificationPreferencesApiService provideFavoriteNotificationPreferencesApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so a normal return never hands out a null service.
    return Preconditions.checkNotNullFromProvides(FavoriteNotificationPreferencesDataModule.Companion.provideFavoriteNotificationPreferencesApiService(retrofit));
  }
}
