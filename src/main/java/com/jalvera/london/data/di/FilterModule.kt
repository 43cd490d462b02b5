/*
 * Hands the filter data chain to Hilt's singleton component. FilterRemoteDataSource is created
 * from LondonApiService, and FilterRepositoryImpl is built on top of it and bound as
 * FilterRepository.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.LondonApiService
import com.jalvera.london.data.repo.filter.FilterRepository
import com.jalvera.london.data.repo.filter.FilterRepositoryImpl
import com.jalvera.london.data.repo.filter.datasource.FilterRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object FilterModule {

    @Provides
    fun provideFilterRemoteDataSource(
        apiService: LondonApiService,
    ): FilterRemoteDataSource {
        return FilterRemoteDataSource(
            apiService
        )
    }

    /**
     * The data source argument is resolved through the provider above, so that provider must stay
     * in the graph.
     */
    @Provides
    fun provideFilterRepository(
        remoteDataSource: FilterRemoteDataSource,
    ): FilterRepository {
        return FilterRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

}
