/*
 * Wires the auction detail data layer into Hilt's application-wide singleton component. The
 * LondonApiService binding feeds a remote data source, and that data source feeds the
 * implementation bound to the AuctionDetailRepository interface. Neither provider carries a scope
 * annotation, so Dagger builds a fresh data source and repository for every injection request.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.LondonApiService
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository
import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepositoryImpl
import com.jalvera.london.data.repo.buynow.detail.datasource.AuctionDetailRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AuctionDetailModule {

    @Provides
    fun provideAuctionDetailRemoteDataSource(
        apiService: LondonApiService,
    ): AuctionDetailRemoteDataSource {
        return AuctionDetailRemoteDataSource(
            apiService
        )
    }

    @Provides
    fun provideAuctionDetailRepository(
        remoteDataSource: AuctionDetailRemoteDataSource,
    ): AuctionDetailRepository {
        return AuctionDetailRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

}
