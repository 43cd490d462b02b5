/*
 * Dagger factory for BidListRemoteDataSource: each get() resolves a NewService from
 * serviceProvider and returns a fresh data source built around it.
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
public final class BidListRemoteDataSource_Factory implements Factory<BidListRemoteDataSource> {
  public Provider<NewService> serviceProvider;

  // No caching: two get() calls build two distinct BidListRemoteDataSource objects, even if the
  // provider hands back the same service.
  @Override
  public BidListRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static BidListRemoteDataSource newInstance(NewService service) {
    return new BidListRemoteDataSource(service);
  }
}
