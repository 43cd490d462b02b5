/*
 * Builds the store validation stack for Hilt's singleton component in three steps. Retrofit
 * creates StoreValidationApiService, that service is handed to StoreValidationRemoteDataSource,
 * and the data source backs StoreValidationRepositoryImpl, exposed as StoreValidationRepository.
 * Unlike the other London modules here, it creates its own API interface rather than using
 * LondonApiService.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.storevalidation.StoreValidationApiService
import com.jalvera.london.data.repo.storevalidation.StoreValidationRepository
import com.jalvera.london.data.repo.storevalidation.StoreValidationRepositoryImpl
import com.jalvera.london.data.repo.storevalidation.datasource.StoreValidationRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object StoreValidationModule {

    /**
     * There is no scope annotation, so each injection calls retrofit.create again and gets a
     * separate proxy.
     */
    @Provides
    fun provideStoreValidationApiService(
        retrofit: Retrofit,
    ): StoreValidationApiService {
        return retrofit.create(
            StoreValidationApiService::class.java
        )
    }

    @Provides
    fun provideStoreValidationRemoteDataSource(
        apiService: StoreValidationApiService,
    ): StoreValidationRemoteDataSource {
        return StoreValidationRemoteDataSource(
            apiService
        )
    }

    @Provides
    fun provideStoreValidationRepository(
        remoteDataSource: StoreValidationRemoteDataSource,
    ): StoreValidationRepository {
        return StoreValidationRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

}
