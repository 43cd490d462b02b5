/*
 * Supplies GetClientRouteUseCaseImpl instances: unlike the ServicesDataSource-based factories,
 * get() pulls an ApplicationRemoteDataSource from its provider and passes it to newInstance, which
 * calls the constructor, creating a new object per call.
 */
package com.jalvera.arch.domain.services.impl;

import com.jalvera.arch.data.source.remote.ApplicationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClientRouteUseCaseImpl_Factory implements Factory<GetClientRouteUseCaseImpl> {
  /**
   * get() dereferences this without a check, so it must be assigned first.
   */
  public Provider<ApplicationRemoteDataSource> applicationRemoteDataSourceProvider;

  @Override
  public GetClientRouteUseCaseImpl get() {
    return newInstance(applicationRemoteDataSourceProvider.get());
  }

  public static GetClientRouteUseCaseImpl newInstance(
      ApplicationRemoteDataSource applicationRemoteDataSource) {
    return new GetClientRouteUseCaseImpl(applicationRemoteDataSource);
  }
}
