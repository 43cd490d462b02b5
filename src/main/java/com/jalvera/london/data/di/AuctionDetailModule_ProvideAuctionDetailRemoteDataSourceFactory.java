/*
 * Supplies AuctionDetailRemoteDataSource: get() takes a LondonApiService from apiServiceProvider
 * and passes it to the static method. That method delegates to AuctionDetailModule.INSTANCE, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.LondonApiService;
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
public final class AuctionDetailModule_ProvideAuctionDetailRemoteDataSourceFactory implements Factory<AuctionDetailRemoteDataSource> {
    /**
     * Must be assigned before get(), which reads it again on every call.
     */
    public Provider<LondonApiService> apiServiceProvider;

    @Override
    public AuctionDetailRemoteDataSource get() {
        return provideAuctionDetailRemoteDataSource(this.apiServiceProvider.get());
    }

    public static AuctionDetailRemoteDataSource provideAuctionDetailRemoteDataSource(LondonApiService apiService) {
        return Preconditions.checkNotNullFromProvides(AuctionDetailModule.INSTANCE.provideAuctionDetailRemoteDataSource(apiService));
    }
}
