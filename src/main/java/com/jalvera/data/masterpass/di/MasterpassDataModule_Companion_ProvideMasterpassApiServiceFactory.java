/*
 * Provides a MasterpassApiService built from Retrofit. get() fetches Retrofit from
 * retrofitProvider, and provideMasterpassApiService delegates to MasterpassDataModule.Companion.
 */
package com.jalvera.data.masterpass.di;

import com.jalvera.data.masterpass.repo.MasterpassApiService;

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
public final class MasterpassDataModule_Companion_ProvideMasterpassApiServiceFactory implements Factory<MasterpassApiService> {
  public Provider<Retrofit> retrofitProvider;

  @Override
  public MasterpassApiService get() {
    return provideMasterpassApiService(retrofitProvider.get());
  }

  public static MasterpassApiService provideMasterpassApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException, so a
    // normal return is never null. This factory keeps no cached service, so every get() calls the
    // companion again.
    return Preconditions.checkNotNullFromProvides(MasterpassDataModule.Companion.provideMasterpassApiService(retrofit));
  }
}
