/*
 * Wraps a Converter.Factory taken from delegateProvider in a new SahiResponseConverterFactory each
 * time get is called.
 */
package com.jalvera.common.network.converter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Converter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SahiResponseConverterFactory_Factory implements Factory<SahiResponseConverterFactory> {
  /**
   * Must be set before get is called. The delegate it yields is passed unchanged to the wrapping
   * factory's constructor.
   */
  public Provider<Converter.Factory> delegateProvider;

  @Override
  public SahiResponseConverterFactory get() {
    return newInstance(delegateProvider.get());
  }

  public static SahiResponseConverterFactory newInstance(Converter.Factory delegate) {
    return new SahiResponseConverterFactory(delegate);
  }
}
