/*
 * Supplies AuctionHistoryRemoteDataSource: get() reads a LondonApiService from apiServiceProvider
 * and hands it to the static method. The static method calls AuctionHistoryModule.INSTANCE and
 * throws through checkNotNullFromProvides if the module yields null.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.LondonApiService;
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
public final class AuctionHistoryModule_ProvideAuctionHistoryRemoteDataSourceFactory implements Factory<AuctionHistoryRemoteDataSource> {
    /**
     * Must be assigned before get() is called; get() reads it on each call.
     */
    public Provider<LondonApiService> apiServiceProvider;

    @Override
    public AuctionHistoryRemoteDataSource get() {
        return provideAuctionHistoryRemoteDataSource(this.apiServiceProvider.get());
    }

    public static AuctionHistoryRemoteDataSource provideAuctionHistoryRemoteDataSource(LondonApiService apiService) {
        return Preconditions.checkNotNullFromProvides(AuctionHistoryModule.INSTANCE.provideAuctionHistoryRemoteDataSource(apiService));
    }
}
