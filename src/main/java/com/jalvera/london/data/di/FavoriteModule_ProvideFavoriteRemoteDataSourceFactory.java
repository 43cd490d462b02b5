/*
 * Supplies FavoriteRemoteDataSource: get() takes a LondonApiService from apiServiceProvider and
 * hands it to FavoriteModule.INSTANCE through the static method. If the module returns null,
 * checkNotNullFromProvides throws.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.LondonApiService;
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
public final class FavoriteModule_ProvideFavoriteRemoteDataSourceFactory implements Factory<FavoriteRemoteDataSource> {
    /**
     * Must be assigned before get(), which reads it on each call.
     */
    public Provider<LondonApiService> apiServiceProvider;

    @Override
    public FavoriteRemoteDataSource get() {
        return provideFavoriteRemoteDataSource(this.apiServiceProvider.get());
    }

    public static FavoriteRemoteDataSource provideFavoriteRemoteDataSource(LondonApiService apiService) {
        return Preconditions.checkNotNullFromProvides(FavoriteModule.INSTANCE.provideFavoriteRemoteDataSource(apiService));
    }
}
