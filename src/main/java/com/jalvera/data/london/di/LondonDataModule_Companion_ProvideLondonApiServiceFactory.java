/*
 * Produces a LondonApiService from Retrofit. get() takes Retrofit from retrofitProvider and passes
 * it to provideLondonApiService. That method delegates to LondonDataModule.Companion and fails
 * with NullPointerException if the companion returns null.
 */
package com.jalvera.data.london.di;

import com.jalvera.data.london.repo.LondonApiService;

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
public final class LondonDataModule_Companion_ProvideLondonApiServiceFactory implements Factory<LondonApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public LondonApiService get() {
    return provideLondonApiService(retrofitProvider.get());
  }

  /**
   * Can be called directly with a Retrofit instance, bypassing the provider field.
   */
  public static LondonApiService provideLondonApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LondonDataModule.Companion.provideLondonApiService(retrofit));
  }
}
