/*
 * Builds LondonEdrRemoteDataSource objects for Dagger. get() reads one NewService from
 * newServiceProvider and passes it to newInstance, which calls the constructor.
 */
package com.jalvera.arch.data.source.remote.london.remote;

import com.jalvera.arch.api.NewService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonEdrRemoteDataSource_Factory implements Factory<LondonEdrRemoteDataSource> {
  public Provider<NewService> newServiceProvider;

  public static LondonEdrRemoteDataSource newInstance(NewService newService) {
    return new LondonEdrRemoteDataSource(newService);
  }

  @Override
  public LondonEdrRemoteDataSource get() {
    // newServiceProvider must be assigned before this call, or it throws NullPointerException.
    return newInstance(newServiceProvider.get());
  }
}
