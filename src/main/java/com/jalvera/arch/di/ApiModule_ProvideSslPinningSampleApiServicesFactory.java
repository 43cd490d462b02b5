/*
 * Produces SslPinningSampleApiServices from a Retrofit instance via
 * ApiModule.INSTANCE.createSslPinningSampleApiServices.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.api.SslPinningSampleApiServices;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideSslPinningSampleApiServicesFactory implements Factory<SslPinningSampleApiServices> {
  // Must be assigned before get() runs; the Retrofit it yields carries the base URL and HTTP
  // client the service will use.
  public Provider<Retrofit> retrofitProvider;

  @Override
  public SslPinningSampleApiServices get() {
    return provideSslPinningSampleApiServices(retrofitProvider.get());
  }

  public static SslPinningSampleApiServices provideSslPinningSampleApiServices(Retrofit retrofit) {
    // A null service returned by the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createSslPinningSampleApiServices(retrofit));
  }
}
