/*
 * Builds OtoBidLandingPageRemoteDataSource objects for Dagger. get() takes one NewService from
 * newServiceProvider and hands it to the static newInstance, which calls the constructor.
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
public final class OtoBidLandingPageRemoteDataSource_Factory
    implements Factory<OtoBidLandingPageRemoteDataSource> {
  public Provider<NewService> newServiceProvider;

  public static OtoBidLandingPageRemoteDataSource newInstance(NewService newService) {
    return new OtoBidLandingPageRemoteDataSource(newService);
  }

  @Override
  public OtoBidLandingPageRemoteDataSource get() {
    // Each call builds a new instance; newServiceProvider must be assigned first, or this throws
    // NullPointerException.
    return newInstance(newServiceProvider.get());
  }
}
