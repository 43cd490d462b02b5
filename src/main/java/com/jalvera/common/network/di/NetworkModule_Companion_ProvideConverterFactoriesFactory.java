/*
 * Supplies the converter factory list built by NetworkModule.Companion.provideConverterFactories,
 * feeding it the SahiResponseConverterFactory from its provider. The module method runs again on
 * each get call. Its result passes a null check before it is returned.
 */
package com.jalvera.common.network.di;

import com.jalvera.common.network.converter.SahiResponseConverterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_Companion_ProvideConverterFactoriesFactory implements Factory<List<Converter.Factory>> {
  public Provider<SahiResponseConverterFactory> sahiResponseConverterFactoryProvider;

  @Override
  public List<Converter.Factory> get() {
    return proxyProvideConverterFactories(sahiResponseConverterFactoryProvider.get());
  }

  /**
   * If the module returns null, Preconditions.checkNotNullFromProvides throws a
   * NullPointerException instead of passing null on to the caller.
   */
  public static List<Converter.Factory> proxyProvideConverterFactories(
      SahiResponseConverterFactory sahiResponseConverterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConverterFactories(sahiResponseConverterFactory));
  }
}
