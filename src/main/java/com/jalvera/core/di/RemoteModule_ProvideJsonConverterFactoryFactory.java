/*
 * Supplies a Retrofit Converter.Factory to Dagger. On each get(), the Json from jsonProvider is
 * passed to RemoteModule.INSTANCE.provideJsonConverterFactory.
 */
package com.jalvera.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import retrofit2.Converter;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoteModule_ProvideJsonConverterFactoryFactory implements Factory<Converter.Factory> {
    /**
     * get() reads this field on every call, so it must hold a provider beforehand.
     */
    public Provider<Json> jsonProvider;

    public static Converter.Factory proxyProvideJsonConverterFactory(Json json) {
        // checkNotNullFromProvides throws a NullPointerException if provideJsonConverterFactory
        // returns null.
        return (Converter.Factory) Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideJsonConverterFactory(json));
    }

    @Override // javax.inject.Provider
    public Converter.Factory get() {
        return proxyProvideJsonConverterFactory(this.jsonProvider.get());
    }
}
