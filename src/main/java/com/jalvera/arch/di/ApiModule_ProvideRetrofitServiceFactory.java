/*
 * Produces ApiServices from a Retrofit instance via ApiModule.INSTANCE.createApiServices, reading
 * retrofitProvider on every get() call.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.api.ApiServices;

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
public final class ApiModule_ProvideRetrofitServiceFactory implements Factory<ApiServices> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ApiServices get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static ApiServices provideRetrofitService(Retrofit retrofit) {
    // The static method also lets callers build the service from a Retrofit they already hold; a
    // null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createApiServices(retrofit));
  }
}
