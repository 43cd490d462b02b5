/*
 * Dagger factory for ClientApiService. get() pulls a Retrofit from retrofitProvider and hands it
 * to the static proxyProvideApiService. That method calls ClientModule.Companion.provideApiService
 * and rejects a null result with a NullPointerException through checkNotNullFromProvides. Nothing
 * is cached, so each get() asks the module again.
 */
package com.jalvera.common.data.di;

import com.jalvera.common.data.repo.ClientApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClientModule_Companion_ProvideApiServiceFactory implements Factory<ClientApiService> {
    public Provider<Retrofit> retrofitProvider;

    @Override // javax.inject.Provider
    public ClientApiService get() {
        return proxyProvideApiService(this.retrofitProvider.get());
    }

    public static ClientApiService proxyProvideApiService(Retrofit retrofit) {
        return (ClientApiService) Preconditions.checkNotNullFromProvides(ClientModule.Companion.provideApiService(retrofit));
    }
}
