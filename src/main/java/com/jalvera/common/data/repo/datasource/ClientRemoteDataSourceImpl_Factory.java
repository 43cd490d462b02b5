/*
 * Creates ClientRemoteDataSourceImpl objects for Dagger, taking the ClientApiService from
 * serviceProvider and passing it to the constructor.
 */
package com.jalvera.common.data.repo.datasource;

import com.jalvera.common.data.repo.ClientApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientRemoteDataSourceImpl_Factory implements Factory<ClientRemoteDataSourceImpl> {
  /**
   * Must be assigned from outside before get() runs, because get() reads it and nothing in this
   * class sets it.
   */
  public Provider<ClientApiService> serviceProvider;

  @Override
  public ClientRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Shared by get() and by direct callers, so construction happens in only this one place.
   */
  public static ClientRemoteDataSourceImpl newInstance(ClientApiService service) {
    return new ClientRemoteDataSourceImpl(service);
  }
}
