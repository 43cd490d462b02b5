/*
 * Dagger factory for DigitalAuthenticationRemoteDataSource. get() takes an ApiServices from its
 * provider at call time, while the static newInstance builds the source from an ApiServices the
 * caller passes in.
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
public final class DigitalAuthenticationRemoteDataSource_Factory implements Factory<DigitalAuthenticationRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public DigitalAuthenticationRemoteDataSource get() {
    // The provider is consulted on every call, giving a new instance each time.
    return newInstance(apiServicesProvider.get());
  }

  public static DigitalAuthenticationRemoteDataSource newInstance(ApiServices apiServices) {
    return new DigitalAuthenticationRemoteDataSource(apiServices);
  }
}
