/*
 * Supplies EdrApiService by passing the Retrofit from retrofitProvider to
 * LoggerModule.Companion.provideEdrApiService, and refuses a null result.
 */
package com.jalvera.common.logger.di;

import com.jalvera.common.logger.data.repo.EdrApiService;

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
public final class LoggerModule_Companion_ProvideEdrApiServiceFactory implements Factory<EdrApiService> {
  /**
   * Must be assigned before get() runs. Each get() call asks the provider again, so no Retrofit or
   * service instance is kept here.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public EdrApiService get() {
    return provideEdrApiService(retrofitProvider.get());
  }

  public static EdrApiService provideEdrApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(LoggerModule.Companion.provideEdrApiService(retrofit));
  }
}
