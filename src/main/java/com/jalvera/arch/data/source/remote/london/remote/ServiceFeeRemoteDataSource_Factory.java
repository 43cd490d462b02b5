/*
 * Dagger factory for ServiceFeeRemoteDataSource: get() resolves a NewService from serviceProvider,
 * and newInstance wraps it in a new data source.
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
public final class ServiceFeeRemoteDataSource_Factory implements Factory<ServiceFeeRemoteDataSource> {
  // Sole dependency; every get() call asks it for a service again rather than holding one.
  public Provider<NewService> serviceProvider;

  @Override
  public ServiceFeeRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static ServiceFeeRemoteDataSource newInstance(NewService service) {
    return new ServiceFeeRemoteDataSource(service);
  }
}
