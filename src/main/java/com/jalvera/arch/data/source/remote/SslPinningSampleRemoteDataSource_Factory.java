/*
 * Builds SslPinningSampleRemoteDataSource objects for Dagger. get() reads one value from each of
 * the two provider fields and passes them, in constructor order, to newInstance, which calls the
 * constructor. Code that already holds both services can call the static newInstance directly and
 * skip the providers.
 */
package com.jalvera.arch.data.source.remote;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.api.SslPinningSampleApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SslPinningSampleRemoteDataSource_Factory
    implements Factory<SslPinningSampleRemoteDataSource> {
  public Provider<SslPinningSampleApiServices> sslPinningSampleApiServicesProvider;

  public Provider<ApiServices> apiServicesProvider;

  public static SslPinningSampleRemoteDataSource newInstance(
          SslPinningSampleApiServices sslPinningSampleApiServices,
          ApiServices apiServices) {
    return new SslPinningSampleRemoteDataSource(sslPinningSampleApiServices, apiServices);
  }

  @Override
  public SslPinningSampleRemoteDataSource get() {
    // Both provider fields must be assigned before this runs; a null field throws
    // NullPointerException. A new data source is built on every call.
    return newInstance(sslPinningSampleApiServicesProvider.get(), apiServicesProvider.get());
  }
}
