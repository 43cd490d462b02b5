/*
 * Supplies the auction history chain to Hilt in the singleton component, and Dagger resolves it
 * bottom-up. LondonApiService goes into AuctionHistoryRemoteDataSource, and that data source goes
 * into AuctionHistoryRepositoryImpl, which is exposed only through the AuctionHistoryRepository
 * interface. Because both providers are unscoped, each consumer that asks for the repository
 * receives its own new instance.
 */
package com.jalvera.london.data.di

import com.jalvera.london.data.repo.LondonApiService
import com.jalvera.london.data.repo.auctionhistory.AuctionHistoryRepository
import com.jalvera.london.data.repo.auctionhistory.AuctionHistoryRepositoryImpl
import com.jalvera.london.data.repo.auctionhistory.datasource.AuctionHistoryRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AuctionHistoryModule {

    @Provides
    fun provideAuctionHistoryRemoteDataSource(
        apiService: LondonApiService,
    ): AuctionHistoryRemoteDataSource {
        return AuctionHistoryRemoteDataSource(
            apiService
        )
    }

    @Provides
    fun provideAuctionHistoryRepository(
        remoteDataSource: AuctionHistoryRemoteDataSource,
    ): AuctionHistoryRepository {
        return AuctionHistoryRepositoryImpl(
            remoteDataSource = remoteDataSource
        )
    }

}
