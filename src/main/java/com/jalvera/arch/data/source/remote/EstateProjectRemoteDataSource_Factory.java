/*
 * Dagger factory for EstateProjectRemoteDataSource. get() resolves an ApiServices from its
 * provider at call time, and newInstance builds the source from an ApiServices the caller already
 * has.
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
public final class EstateProjectRemoteDataSource_Factory implements Factory<EstateProjectRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public EstateProjectRemoteDataSource get() {
    // A new source is built on every call from the provider's current value.
    return newInstance(apiServicesProvider.get());
  }

  public static EstateProjectRemoteDataSource newInstance(ApiServices apiServices) {
    return new EstateProjectRemoteDataSource(apiServices);
  }
}
