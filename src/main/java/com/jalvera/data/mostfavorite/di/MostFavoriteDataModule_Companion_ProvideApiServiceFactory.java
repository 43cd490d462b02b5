/*
 * Turns a Retrofit instance from its provider into a MostFavoriteApiService by delegating to
 * MostFavoriteDataModule.Companion and refusing a null result.
 */
package com.jalvera.data.mostfavorite.di;

import com.jalvera.data.mostfavorite.repo.datasource.MostFavoriteApiService;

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
public final class MostFavoriteDataModule_Companion_ProvideApiServiceFactory implements Factory<MostFavoriteApiService> {
  // Must be assigned before get() is called, since get() reads it with no check of its own.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public MostFavoriteApiService get() {
    // Each call asks the provider for a Retrofit and asks the companion for a service again;
    // nothing is kept between calls.
    return provideApiService(retrofitProvider.get());
  }

  // If the companion returns null, checkNotNullFromProvides throws a NullPointerException, so a
  // null service never reaches the caller.
  public static MostFavoriteApiService provideApiService(Retrofit retrofit) {
    // The companion's result always passes through Preconditions.checkNotNullFromProvides before it is returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(MostFavoriteDataModule.Companion.provideApiService(retrofit));
  }
}
