/*
 * Dagger factory for EidsValidationRemoteDataSource. get() takes a NewService from its provider
 * each time it runs, and the static newInstance builds the source from a NewService passed in.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EidsValidationRemoteDataSource_Factory implements Factory<EidsValidationRemoteDataSource> {
  public Provider<NewService> newServiceProvider;

  @Override
  public EidsValidationRemoteDataSource get() {
    // Each call reads the provider and constructs a new source.
    return newInstance(newServiceProvider.get());
  }

  public static EidsValidationRemoteDataSource newInstance(NewService newService) {
    return new EidsValidationRemoteDataSource(newService);
  }
}
