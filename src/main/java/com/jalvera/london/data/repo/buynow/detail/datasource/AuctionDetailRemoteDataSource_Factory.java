/*
 * Produces AuctionDetailRemoteDataSource for Dagger: get() reads one LondonApiService from
 * serviceProvider, and newInstance builds the data source around it.
 */
package com.jalvera.london.data.repo.buynow.detail.datasource;

import com.jalvera.london.data.repo.LondonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class AuctionDetailRemoteDataSource_Factory implements Factory<AuctionDetailRemoteDataSource> {
  public Provider<LondonApiService> serviceProvider;

  @Override
  public AuctionDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Needs no provider, so a caller that already holds a service can build the data source
   * directly. Each call returns a new object.
   */
  public static AuctionDetailRemoteDataSource newInstance(LondonApiService service) {
    return new AuctionDetailRemoteDataSource(service);
  }
}
