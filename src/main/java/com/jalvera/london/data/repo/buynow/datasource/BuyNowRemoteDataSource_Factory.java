/*
 * Builds BuyNowRemoteDataSource objects for Dagger: get() pulls a LondonApiService from the
 * assigned provider and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.london.data.repo.buynow.datasource;

import com.jalvera.london.data.repo.LondonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class BuyNowRemoteDataSource_Factory implements Factory<BuyNowRemoteDataSource> {
  /**
   * Must be assigned before get() is called, since get() reads it on every call.
   */
  public Provider<LondonApiService> serviceProvider;

  @Override
  public BuyNowRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BuyNowRemoteDataSource newInstance(LondonApiService service) {
    return new BuyNowRemoteDataSource(service);
  }
}
