/*
 * Dagger factory for ReportingRemoteDataSource. get() pulls an ApiServices from its provider at
 * call time, and newInstance builds the source from one passed in.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportingRemoteDataSource_Factory implements Factory<ReportingRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public ReportingRemoteDataSource get() {
    // The provider is read on each call, producing a new source every time.
    return newInstance(apiServicesProvider.get());
  }

  public static ReportingRemoteDataSource newInstance(ApiServices apiServices) {
    return new ReportingRemoteDataSource(apiServices);
  }
}
