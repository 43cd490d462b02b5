/*
 * Dagger factory for EdrRemoteDataSourceImp. get() pulls an ApiServices from its provider at call
 * time, and newInstance constructs the source from one supplied directly.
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
public final class EdrRemoteDataSourceImp_Factory implements Factory<EdrRemoteDataSourceImp> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public EdrRemoteDataSourceImp get() {
    // The provider is read on every call, so no instance is reused here.
    return newInstance(apiServicesProvider.get());
  }

  public static EdrRemoteDataSourceImp newInstance(ApiServices apiServices) {
    return new EdrRemoteDataSourceImp(apiServices);
  }
}
