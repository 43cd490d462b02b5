package com.jalvera.data.otobid;

import com.jalvera.data.otobid.repo.OtobidApiService;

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
public final class OtobidDataModule_Companion_ProvideOtobidApiServiceFactory implements Factory<OtobidApiService> {
  /**
   * Must be assigned before get() is called.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public OtobidApiService get() {
    // Pulls Retrofit on every call, so each get() asks the module for a service again.
    return provideOtobidApiService(retrofitProvider.get());
  }

  public static OtobidApiService provideOtobidApiService(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module's result before the cast; the service is built from
    // whatever Retrofit instance the provider yields.
    return (OtobidApiService) Preconditions.checkNotNullFromProvides(OtobidDataModule.Companion.provideOtobidApiService(retrofit));
  }
}
