/*
 * Supplies AuctionHistoryRepository by passing the AuctionHistoryRemoteDataSource from
 * remoteDataSourceProvider to AuctionHistoryModule.INSTANCE, and refuses a null result. Its input
 * is the type built by AuctionHistoryModule_ProvideAuctionHistoryRemoteDataSourceFactory, so the
 * repository sits one step after the data source.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.auctionhistory.AuctionHistoryRepository;
import com.jalvera.london.data.repo.auctionhistory.datasource.AuctionHistoryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionHistoryModule_ProvideAuctionHistoryRepositoryFactory implements Factory<AuctionHistoryRepository> {
    /**
     * Must be set before get(); get() reads it on every call.
     */
    public Provider<AuctionHistoryRemoteDataSource> remoteDataSourceProvider;

    @Override
    public AuctionHistoryRepository get() {
        return provideAuctionHistoryRepository(this.remoteDataSourceProvider.get());
    }

    public static AuctionHistoryRepository provideAuctionHistoryRepository(AuctionHistoryRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNullFromProvides(AuctionHistoryModule.INSTANCE.provideAuctionHistoryRepository(remoteDataSource));
    }
}
