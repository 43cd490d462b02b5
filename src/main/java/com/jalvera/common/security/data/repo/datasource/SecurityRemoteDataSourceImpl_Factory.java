/*
 * Wraps a SecurityApiService from apiServiceProvider in a new SecurityRemoteDataSourceImpl on each
 * get call.
 */
package com.jalvera.common.security.data.repo.datasource;

import com.jalvera.common.security.data.repo.SecurityApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityRemoteDataSourceImpl_Factory implements Factory<SecurityRemoteDataSourceImpl> {
  public Provider<SecurityApiService> apiServiceProvider;

  @Override
  public SecurityRemoteDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * Takes the service directly, so code outside the graph can build the data source from any
   * SecurityApiService it already holds.
   */
  public static SecurityRemoteDataSourceImpl newInstance(SecurityApiService apiService) {
    return new SecurityRemoteDataSourceImpl(apiService);
  }
}
