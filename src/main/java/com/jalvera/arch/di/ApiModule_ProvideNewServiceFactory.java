/*
 * Produces the NewService API interface from a Retrofit instance taken from retrofitProvider, via
 * ApiModule.INSTANCE.createNewService.
 */
package com.jalvera.arch.di;

import com.jalvera.arch.api.NewService;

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
public final class ApiModule_ProvideNewServiceFactory implements Factory<NewService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public NewService get() {
    return provideNewService(retrofitProvider.get());
  }

  public static NewService provideNewService(Retrofit retrofit) {
    // Which Retrofit configuration the service uses depends solely on what retrofitProvider
    // yields; a null service throws here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.createNewService(retrofit));
  }
}
