/*
 * Builds a ShortUrlRepositoryImpl for Dagger by taking a ShortUrlRemoteDataSource from the
 * provider field and passing it to the constructor. Each get() call makes a new repository.
 */
package com.jalvera.common.shorturl.data.repo;

import com.jalvera.common.shorturl.data.repo.datasource.ShortUrlRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class ShortUrlRepositoryImpl_Factory implements Factory<ShortUrlRepositoryImpl> {
    /**
     * get() reads this field on every call, so it must hold a provider before the first call.
     */
    public Provider<ShortUrlRemoteDataSource> remoteDataSourceProvider;

    public static ShortUrlRepositoryImpl newInstance(ShortUrlRemoteDataSource shortUrlRemoteDataSource) {
        return new ShortUrlRepositoryImpl(shortUrlRemoteDataSource);
    }

    @Override // javax.inject.Provider
    public ShortUrlRepositoryImpl get() {
        return newInstance(this.remoteDataSourceProvider.get());
    }
}
