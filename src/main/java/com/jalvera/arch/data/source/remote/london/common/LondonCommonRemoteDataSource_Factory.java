/*
 * Dagger factory for LondonCommonRemoteDataSource: get() pulls a NewService from serviceProvider
 * and hands it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.data.source.remote.london.common;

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
public final class LondonCommonRemoteDataSource_Factory implements Factory<LondonCommonRemoteDataSource> {
  // Queried again on each get(), so whether the service is shared between data sources depends on
  // what this provider returns.
  public Provider<NewService> serviceProvider;

  @Override
  public LondonCommonRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static LondonCommonRemoteDataSource newInstance(NewService service) {
    return new LondonCommonRemoteDataSource(service);
  }
}
