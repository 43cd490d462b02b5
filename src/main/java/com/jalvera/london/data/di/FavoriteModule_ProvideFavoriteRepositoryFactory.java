/*
 * Supplies FavoriteRepository by passing the FavoriteRemoteDataSource from
 * remoteDataSourceProvider to FavoriteModule.INSTANCE, and refuses a null result. Its input is the
 * type built by FavoriteModule_ProvideFavoriteRemoteDataSourceFactory.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.favorite.FavoriteRepository;
import com.jalvera.london.data.repo.favorite.datasource.FavoriteRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoriteModule_ProvideFavoriteRepositoryFactory implements Factory<FavoriteRepository> {
    /**
     * Must be set before get(); get() reads it on every call.
     */
    public Provider<FavoriteRemoteDataSource> remoteDataSourceProvider;

    @Override
    public FavoriteRepository get() {
        return provideFavoriteRepository(this.remoteDataSourceProvider.get());
    }

    public static FavoriteRepository provideFavoriteRepository(FavoriteRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideFavoriteRepository(remoteDataSource));
    }
}
