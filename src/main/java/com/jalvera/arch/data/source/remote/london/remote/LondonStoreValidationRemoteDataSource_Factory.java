/*
 * Dagger factory for LondonStoreValidationRemoteDataSource: get() obtains a NewService from
 * serviceProvider and passes it to newInstance, so each call returns a newly constructed data
 * source.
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
public final class LondonStoreValidationRemoteDataSource_Factory implements Factory<LondonStoreValidationRemoteDataSource> {
  public Provider<NewService> serviceProvider;

  // The service is resolved before construction, so an exception from the provider leaves nothing
  // built.
  @Override
  public LondonStoreValidationRemoteDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static LondonStoreValidationRemoteDataSource newInstance(NewService service) {
    return new LondonStoreValidationRemoteDataSource(service);
  }
}
