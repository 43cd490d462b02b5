/*
 * Builds UserRemoteDataSource objects for Dagger. get() reads one ApiServices from
 * apiServicesProvider and passes it to newInstance, which calls the one-argument constructor.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRemoteDataSource_Factory implements Factory<UserRemoteDataSource> {
  public Provider<ApiServices> apiServicesProvider;

  public static UserRemoteDataSource newInstance(ApiServices apiServices) {
    return new UserRemoteDataSource(apiServices);
  }

  @Override
  public UserRemoteDataSource get() {
    // apiServicesProvider must be assigned first; if it is null, this line throws
    // NullPointerException.
    return newInstance(apiServicesProvider.get());
  }
}
