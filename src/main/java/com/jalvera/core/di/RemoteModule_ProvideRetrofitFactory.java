/*
 * Supplies Retrofit to Dagger by passing three inputs to RemoteModule.INSTANCE.provideRetrofit: a
 * RetrofitConfigProvider, a Converter.Factory and an OkHttpClient. Each input is taken from its
 * own provider field, and a null result is rejected.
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

import retrofit2.Converter;
import retrofit2.Retrofit;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    /**
     * get() reads all three provider fields on each call, so each one needs a value before the
     * first call.
     */
    public Provider<RemoteConfigProvider.RetrofitConfigProvider> configProvider;
    public Provider<OkHttpClient> clientProvider;
    public Provider<Converter.Factory> converterFactoryProvider;

    public static Retrofit proxyProvideRetrofit(RemoteConfigProvider.RetrofitConfigProvider retrofitConfigProvider, Converter.Factory factory, OkHttpClient okHttpClient) {
        return (Retrofit) Preconditions.checkNotNullFromProvides(RemoteModule.INSTANCE.provideRetrofit(retrofitConfigProvider, factory, okHttpClient));
    }

    @Override // javax.inject.Provider
    public Retrofit get() {
        // The arguments go as config, converter factory, then client, which differs from the order
        // the fields are declared in. The last two have different types, so swapping them would
        // not compile.
        return proxyProvideRetrofit(this.configProvider.get(), this.converterFactoryProvider.get(), this.clientProvider.get());
    }
}
