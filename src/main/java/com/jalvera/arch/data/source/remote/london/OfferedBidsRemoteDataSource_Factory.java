/*
 * Dagger factory for OfferedBidsRemoteDataSource: get() asks serviceProvider for a NewService and
 * passes it to newInstance, which calls the constructor, so every get() call yields a new data
 * source.
 */
package com.jalvera.arch.data.source.remote.london;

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
public final class OfferedBidsRemoteDataSource_Factory implements Factory<OfferedBidsRemoteDataSource> {
  // Read on every get(), so it must be assigned before get() is first called.
  public Provider<NewService> serviceProvider;

  @Override
  public OfferedBidsRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static OfferedBidsRemoteDataSource newInstance(NewService service) {
    return new OfferedBidsRemoteDataSource(service);
  }
}
