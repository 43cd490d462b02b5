/*
 * Dagger factory for BiddingSocketRemoteDataSource: get() resolves a NewService through
 * serviceProvider and forwards it to newInstance, which builds a new data source each time.
 */
package com.jalvera.arch.data.source.remote.london.biddingsocket;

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
public final class BiddingSocketRemoteDataSource_Factory implements Factory<BiddingSocketRemoteDataSource> {
  public Provider<NewService> serviceProvider;

  @Override
  public BiddingSocketRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  // Static entry point that builds the data source from a service the caller already holds,
  // without touching the provider field.
  public static BiddingSocketRemoteDataSource newInstance(NewService service) {
    return new BiddingSocketRemoteDataSource(service);
  }
}
