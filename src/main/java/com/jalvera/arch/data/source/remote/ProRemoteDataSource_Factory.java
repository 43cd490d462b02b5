/*
 * Dagger factory for ProRemoteDataSource. get() takes one ApiServices and one NewService from the
 * two providers at call time. The static newInstance builds the source from both values supplied
 * directly.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProRemoteDataSource_Factory implements Factory<ProRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  public Provider<NewService> newServiceProvider;

  @Override
  public ProRemoteDataSource get() {
    // Both providers are read on every call, in argument order.
    return newInstance(apiServicesProvider.get(), newServiceProvider.get());
  }

  public static ProRemoteDataSource newInstance(ApiServices apiServices, NewService newService) {
    return new ProRemoteDataSource(apiServices, newService);
  }
}
