/*
 * Dagger factory that builds the Retrofit converter factory list. get() resolves a
 * SahiResponseConverterFactory from converterFactoryProvider and passes it to
 * ApiModule.INSTANCE.provideConverterFactories. The module's result is checked for null before it
 * is returned.
 */
package com.jalvera.arch.di;

import com.jalvera.common.data.remote.converter.SahiResponseConverterFactory;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiModule_ProvideConverterFactoriesFactory implements Factory<List<Converter.Factory>> {
  // Must be assigned before get() runs; it is queried once per call.
  public Provider<SahiResponseConverterFactory> converterFactoryProvider;

  @Override
  public List<Converter.Factory> get() {
    return provideConverterFactories(converterFactoryProvider.get());
  }

  public static List<Converter.Factory> provideConverterFactories(
      SahiResponseConverterFactory converterFactory) {
    // A null list from the module triggers a NullPointerException here instead of being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideConverterFactories(converterFactory));
  }
}
