/*
 * Exposes DopingReportsApiService to Dagger. get() takes a Retrofit instance from retrofitProvider
 * and passes it to the module companion's provideDopingReportsApiService, and the static method
 * lets callers that already have a Retrofit skip the provider.
 */
package com.jalvera.data.provehicle.di;

import com.jalvera.data.provehicle.repo.DopingReportsApiService;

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
public final class DopingReportsModule_Companion_ProvideDopingReportsApiServiceFactory implements Factory<DopingReportsApiService> {
  /**
   * Queried on every get() call, and must be assigned beforehand so that get() does not fail with
   * NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public DopingReportsApiService get() {
    return provideDopingReportsApiService(retrofitProvider.get());
  }

  /**
   * If the module method returns null, the null check throws NullPointerException, so a missing
   * service surfaces here rather than later at a call site.
   */
  public static DopingReportsApiService provideDopingReportsApiService(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides wraps the module's result before the cast; the service is created from the
    // supplied Retrofit instance.
    return (DopingReportsApiService) Preconditions.checkNotNullFromProvides(DopingReportsModule.Companion.provideDopingReportsApiService(retrofit));
  }
}
