/*
 * Hands out LoginRemoteDataSourceImpl objects for Dagger, each built from a LoginApiService taken
 * from serviceProvider.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.repo.LoginApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginRemoteDataSourceImpl_Factory implements Factory<LoginRemoteDataSourceImpl> {
  /**
   * No code here sets this field, so whoever uses the factory has to fill it in before calling
   * get().
   */
  public Provider<LoginApiService> serviceProvider;

  @Override
  public LoginRemoteDataSourceImpl get() {
    // Each call fetches a service and builds a new data source, so results are never cached
    // between calls.
    return newInstance(serviceProvider.get());
  }

  public static LoginRemoteDataSourceImpl newInstance(LoginApiService service) {
    return new LoginRemoteDataSourceImpl(service);
  }
}
