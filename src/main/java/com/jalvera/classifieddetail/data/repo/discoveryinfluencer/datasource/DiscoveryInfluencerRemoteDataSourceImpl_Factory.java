/*
 * Produces DiscoveryInfluencerRemoteDataSourceImpl objects for Dagger, each wrapping the
 * DiscoveryInfluencerApiService that serviceProvider returns when get() runs; newInstance does the
 * construction, so it can also be called without a provider.
 */
package com.jalvera.classifieddetail.data.repo.discoveryinfluencer.datasource;

import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryInfluencerRemoteDataSourceImpl_Factory implements Factory<DiscoveryInfluencerRemoteDataSourceImpl> {
  /**
   * Read without a null check in get(), so it has to be assigned beforehand.
   */
  public Provider<DiscoveryInfluencerApiService> serviceProvider;

  @Override
  public DiscoveryInfluencerRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static DiscoveryInfluencerRemoteDataSourceImpl newInstance(
      DiscoveryInfluencerApiService service) {
    // Each call makes a new instance around the given service.
    return new DiscoveryInfluencerRemoteDataSourceImpl(service);
  }
}
