/*
 * Obtains the SecurityApiService by passing a Retrofit instance to
 * SecurityModule.Companion.provideApiService and rejecting a null result. get reads Retrofit from
 * its provider first, so the Retrofit binding must resolve before the service can be created.
 */
package com.jalvera.common.security.di;

import com.jalvera.common.security.data.repo.SecurityApiService;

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
public final class SecurityModule_Companion_ProvideApiServiceFactory implements Factory<SecurityApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public SecurityApiService get() {
    return proxyProvideApiService(retrofitProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module method returns null, so
   * callers never receive a null service.
   */
  public static SecurityApiService proxyProvideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SecurityModule.Companion.provideApiService(retrofit));
  }
}
