/*
 * Dagger factory for BidBuyerRemoteDataSource, turning one NewService from serviceProvider into
 * one new data source per get() call.
 */
package com.jalvera.arch.data.source.remote.london.buyer;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BidBuyerRemoteDataSource_Factory implements Factory<BidBuyerRemoteDataSource> {
  public Provider<NewService> serviceProvider;

  // The service is resolved before construction, so if the provider throws, no data source is
  // created.
  @Override
  public BidBuyerRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BidBuyerRemoteDataSource newInstance(NewService service) {
    return new BidBuyerRemoteDataSource(service);
  }
}
