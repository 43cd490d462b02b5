/*
 * Builds Sahi360RemoteDataSourceImpl around a Sahi360ApiService taken from serviceProvider.
 * newInstance does the construction, and get() only supplies the service.
 */
package com.jalvera.data.sahi360.repo.datasource.remote;

import com.jalvera.data.sahi360.repo.Sahi360ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360RemoteDataSourceImpl_Factory implements Factory<Sahi360RemoteDataSourceImpl> {
  public Provider<Sahi360ApiService> serviceProvider;

  @Override
  public Sahi360RemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Usable without a provider, for example when a service is already at hand.
   */
  public static Sahi360RemoteDataSourceImpl newInstance(Sahi360ApiService service) {
    return new Sahi360RemoteDataSourceImpl(service);
  }
}
