/*
 * Dagger factory for ClassifiedRemoteDataSource. get() resolves an ApiServices from its provider
 * each time, and newInstance builds the source from one the caller supplies.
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
public final class ClassifiedRemoteDataSource_Factory implements Factory<ClassifiedRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public ClassifiedRemoteDataSource get() {
    // Each call reads the provider and constructs a new source.
    return newInstance(apiServicesProvider.get());
  }

  public static ClassifiedRemoteDataSource newInstance(ApiServices apiServices) {
    return new ClassifiedRemoteDataSource(apiServices);
  }
}
