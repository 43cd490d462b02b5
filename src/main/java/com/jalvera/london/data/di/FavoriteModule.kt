/*
 * Exposes the favorites data chain to Hilt's singleton component. LondonApiService is passed into
 * FavoriteRemoteDataSource, which in turn backs FavoriteRepositoryImpl, bound as
 * FavoriteRepository.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.LondonApiService
import com.jalvera.london.data.repo.favorite.FavoriteRepository
import com.jalvera.london.data.repo.favorite.FavoriteRepositoryImpl
import com.jalvera.london.data.repo.favorite.datasource.FavoriteRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object FavoriteModule {

    /**
     * This provider is unscoped, so each call builds a new data source around the injected
     * LondonApiService.
     */
    @Provides
    fun provideFavoriteRemoteDataSource(
        apiService: LondonApiService,
    ): FavoriteRemoteDataSource {
        return FavoriteRemoteDataSource(
            apiService
        )
    }

    @Provides
    fun provideFavoriteRepository(
        remoteDataSource: FavoriteRemoteDataSource,
    ): FavoriteRepository {
        return FavoriteRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

}
