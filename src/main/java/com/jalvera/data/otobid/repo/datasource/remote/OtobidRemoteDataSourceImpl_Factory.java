/*
 * Wraps an OtobidApiService in a new OtobidRemoteDataSourceImpl. get() reads the service from
 * apiServiceProvider and forwards it to newInstance, which code holding a service can call without
 * any provider.
 */
package com.jalvera.data.otobid.repo.datasource.remote;

import com.jalvera.data.otobid.repo.OtobidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtobidRemoteDataSourceImpl_Factory implements Factory<OtobidRemoteDataSourceImpl> {
  public Provider<OtobidApiService> apiServiceProvider;

  @Override
  public OtobidRemoteDataSourceImpl get() {
    // Each call builds a distinct instance; no result is kept between calls.
    return newInstance(apiServiceProvider.get());
  }

  public static OtobidRemoteDataSourceImpl newInstance(OtobidApiService apiService) {
    return new OtobidRemoteDataSourceImpl(apiService);
  }
}
