/*
 * Builds a LondonRemoteDataSourceImpl around a LondonApiService taken from serviceProvider.
 * newInstance does the construction, so it can also be called directly with a service in hand.
 * Each get() returns a new instance.
 */
package com.jalvera.data.london.repo.datasource.remote;

import com.jalvera.data.london.repo.LondonApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LondonRemoteDataSourceImpl_Factory implements Factory<LondonRemoteDataSourceImpl> {
  public Provider<LondonApiService> serviceProvider;

  @Override
  public LondonRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LondonRemoteDataSourceImpl newInstance(LondonApiService service) {
    return new LondonRemoteDataSourceImpl(service);
  }
}
