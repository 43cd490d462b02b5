/*
 * Supplies Retrofit's MoshiConverterFactory. get() resolves Moshi from moshiProvider and passes it
 * to RemoteModule.INSTANCE.provideMoshiConverterFactory, and the result is null-checked before it
 * is returned.
 */
package com.jalvera.core.di;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.converter.moshi.MoshiConverterFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  public Provider<Moshi> moshiProvider;

  @Override
  public MoshiConverterFactory get() {
    return proxyProvideMoshiConverterFactory(moshiProvider.get());
  }

  public static MoshiConverterFactory proxyProvideMoshiConverterFactory(Moshi moshi) {
    // checkNotNullFromProvides throws if the module method returns null, so get() returns only a
    // non-null factory.
    return (MoshiConverterFactory) Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideMoshiConverterFactory(moshi));
  }
}
