/*
 * Supplies AuctionDetailRepository by passing the AuctionDetailRemoteDataSource from
 * remoteDataSourceProvider to AuctionDetailModule.INSTANCE, and rejects a null result. Its input
 * is the type built by AuctionDetailModule_ProvideAuctionDetailRemoteDataSourceFactory, giving the
 * chain Retrofit, LondonApiService, data source, repository.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.buynow.detail.AuctionDetailRepository;
import com.jalvera.london.data.repo.buynow.detail.datasource.AuctionDetailRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuctionDetailModule_ProvideAuctionDetailRepositoryFactory implements Factory<AuctionDetailRepository> {
    /**
     * Must be set before get(); a new call to the provider is made each time get() runs.
     */
    public Provider<AuctionDetailRemoteDataSource> remoteDataSourceProvider;

    @Override
    public AuctionDetailRepository get() {
        return provideAuctionDetailRepository(this.remoteDataSourceProvider.get());
    }

    public static AuctionDetailRepository provideAuctionDetailRepository(AuctionDetailRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNullFromProvides(AuctionDetailModule.INSTANCE.provideAuctionDetailRepository(remoteDataSource));
    }
}
