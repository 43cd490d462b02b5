/*
 * Produces UsersRemoteDataSourceImpl objects for Dagger by pulling a UsersApiServices instance
 * from servicesProvider and passing it to the constructor.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.repo.UsersApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsersRemoteDataSourceImpl_Factory implements Factory<UsersRemoteDataSourceImpl> {
  /**
   * Read on every get() call and never assigned in this class, so it must be set before the first
   * call.
   */
  public Provider<UsersApiServices> servicesProvider;

  @Override
  public UsersRemoteDataSourceImpl get() {
    return newInstance(servicesProvider.get());
  }

  /**
   * Constructs the data source from a services object the caller passes in, with no provider
   * lookup.
   */
  public static UsersRemoteDataSourceImpl newInstance(UsersApiServices services) {
    return new UsersRemoteDataSourceImpl(services);
  }
}
