/*
 * Supplies an OkHttpClient to Dagger. get() takes an OkHttpClientConfigProvider from
 * configProvider, passes it to RemoteModule.INSTANCE.provideOkHttpClient and returns the client
 * that method builds.
 */
package com.jalvera.core.di;

import com.jalvera.core.data.remote.RemoteConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoteModule_ProvideApiOkHttpClientFactory implements Factory<OkHttpClient> {
    /**
     * get() reads this field on every call, so it must be set before the factory is used.
     */
    public Provider<RemoteConfigProvider.OkHttpClientConfigProvider> configProvider;

    public static OkHttpClient proxyProvideApiOkHttpClient(RemoteConfigProvider.OkHttpClientConfigProvider okHttpClientConfigProvider) {
        // A null result from provideOkHttpClient makes checkNotNullFromProvides throw a
        // NullPointerException.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideOkHttpClient(okHttpClientConfigProvider));
    }

    @Override // javax.inject.Provider
    public OkHttpClient get() {
        return proxyProvideApiOkHttpClient(this.configProvider.get());
    }
}
