/*
 * Dagger factory for BidDetailRemoteDataSource that wires its single NewService dependency: get()
 * resolves it from serviceProvider, then newInstance constructs the data source.
 */
package com.jalvera.arch.data.source.remote.london.remote;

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
public final class BidDetailRemoteDataSource_Factory implements Factory<BidDetailRemoteDataSource> {
  public Provider<NewService> serviceProvider;

  @Override
  public BidDetailRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  // Holds no state, so it can be called directly with any NewService, independent of
  // serviceProvider.
  public static BidDetailRemoteDataSource newInstance(NewService service) {
    return new BidDetailRemoteDataSource(service);
  }
}
