/*
 * Builds a ShortUrlRemoteDataSource for Dagger by taking a ShortUrlApiService from the provider
 * field and passing it to the constructor. Each get() call makes a new data source.
 */
package com.jalvera.common.shorturl.data.repo.datasource;

import com.jalvera.common.shorturl.data.repo.ShortUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShortUrlRemoteDataSource_Factory implements Factory<ShortUrlRemoteDataSource> {
    /**
     * get() dereferences this field on every call, so it has to be set before the factory is used.
     */
    public Provider<ShortUrlApiService> apiServiceProvider;

    public static ShortUrlRemoteDataSource newInstance(ShortUrlApiService shortUrlApiService) {
        return new ShortUrlRemoteDataSource(shortUrlApiService);
    }

    @Override // javax.inject.Provider
    public ShortUrlRemoteDataSource get() {
        return newInstance(this.apiServiceProvider.get());
    }
}
