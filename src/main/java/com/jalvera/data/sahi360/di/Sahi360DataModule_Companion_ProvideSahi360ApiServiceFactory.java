/*
 * Supplies the Sahi360 API service to the Dagger graph. get() pulls a Retrofit from
 * retrofitProvider and hands it to the static provideSahi360ApiService, which delegates to the
 * module companion.
 */
package com.jalvera.data.sahi360.di;

import com.jalvera.data.sahi360.repo.Sahi360ApiService;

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
public final class Sahi360DataModule_Companion_ProvideSahi360ApiServiceFactory implements Factory<Sahi360ApiService> {
  /**
   * Must be assigned before get() is called, since get() dereferences it without a null check.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public Sahi360ApiService get() {
    return provideSahi360ApiService(retrofitProvider.get());
  }

  public static Sahi360ApiService provideSahi360ApiService(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides is applied to the module result before it is handed to callers.
    return Preconditions.checkNotNullFromProvides(Sahi360DataModule.Companion.provideSahi360ApiService(retrofit));
  }
}
