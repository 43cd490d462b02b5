/*
 * Dagger factory for ClientManagementUseCaseImpl, built on a ProDataSource: get reads one from the
 * provider and passes it to newInstance, which calls the constructor, so each get gives a new
 * instance. The provider must be set before get.
 */
package com.jalvera.arch.domain.services.realestate.imp;

import com.jalvera.arch.data.source.remote.ProDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientManagementUseCaseImpl_Factory implements Factory<ClientManagementUseCaseImpl> {
  public Provider<ProDataSource> provider;

  @Override
  public ClientManagementUseCaseImpl get() {
    return newInstance(provider.get());
  }

  public static ClientManagementUseCaseImpl newInstance(ProDataSource proDataSource) {
    return new ClientManagementUseCaseImpl(proDataSource);
  }
}
