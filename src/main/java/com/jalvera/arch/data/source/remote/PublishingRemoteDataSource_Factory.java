/*
 * Dagger factory for PublishingRemoteDataSource. get() resolves an ApiServices from its provider
 * each time, and newInstance builds the source from a given ApiServices.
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
public final class PublishingRemoteDataSource_Factory implements Factory<PublishingRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  @Override
  public PublishingRemoteDataSource get() {
    // Each call reads the provider and constructs a new source.
    return newInstance(apiServicesProvider.get());
  }

  public static PublishingRemoteDataSource newInstance(ApiServices apiServices) {
    return new PublishingRemoteDataSource(apiServices);
  }
}
