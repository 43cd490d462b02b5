/*
 * Supplies FavoriteApiService: get() takes a Retrofit from retrofitProvider and passes it to
 * provideOfferApiService, which has the module's companion object build the service.
 */
package com.jalvera.data.favorite.di;

import com.jalvera.data.favorite.repo.FavoriteApiService;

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
public final class FavoriteDataModule_Companion_ProvideOfferApiServiceFactory implements Factory<FavoriteApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public FavoriteApiService get() {
    return provideOfferApiService(retrofitProvider.get());
  }

  /**
   * The returned value is a FavoriteApiService; if the module gives null, the Dagger check throws
   * NullPointerException instead of returning it.
   */
  public static FavoriteApiService provideOfferApiService(Retrofit retrofit) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(FavoriteDataModule.Companion.provideOfferApiService(retrofit));
  }
}
