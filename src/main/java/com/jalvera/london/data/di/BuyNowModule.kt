/*
 * Provides the buy-now data chain for Hilt's singleton component. BuyNowRemoteDataSource is built
 * from LondonApiService and then wrapped in BuyNowRepositoryImpl under the BuyNowRepository type.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.LondonApiService
import com.jalvera.london.data.repo.buynow.BuyNowRepository
import com.jalvera.london.data.repo.buynow.BuyNowRepositoryImpl
import com.jalvera.london.data.repo.buynow.datasource.BuyNowRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object BuyNowModule {

    @Provides
    fun provideBuyNowRemoteDataSource(
        apiService: LondonApiService,
    ): BuyNowRemoteDataSource {
        return BuyNowRemoteDataSource(
            apiService
        )
    }

    /**
     * Returning the interface type means injection sites ask for BuyNowRepository rather than the
     * Impl class.
     */
    @Provides
    fun provideBuyNowRepository(
        remoteDataSource: BuyNowRemoteDataSource,
    ): BuyNowRepository {
        return BuyNowRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

}
