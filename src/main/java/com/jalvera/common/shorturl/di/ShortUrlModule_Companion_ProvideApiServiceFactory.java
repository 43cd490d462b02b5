/*
 * Supplies ShortUrlApiService to Dagger. get() takes a Retrofit from the provider field, passes it
 * to ShortUrlModule.Companion.provideApiService and returns that result unchanged.
 */
package com.jalvera.common.shorturl.di;

import com.jalvera.common.shorturl.data.repo.ShortUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShortUrlModule_Companion_ProvideApiServiceFactory implements Factory<ShortUrlApiService> {
    public Provider<Retrofit> retrofitProvider;

    public static ShortUrlApiService proxyProvideApiService(Retrofit retrofit) {
        // checkNotNullFromProvides throws a NullPointerException if provideApiService returns
        // null, so a null service is never handed on.
        return (ShortUrlApiService) Preconditions.checkNotNullFromProvides(ShortUrlModule.Companion.provideApiService(retrofit));
    }

    @Override // javax.inject.Provider
    public ShortUrlApiService get() {
        return proxyProvideApiService(this.retrofitProvider.get());
    }
}
