/*
 * Supplies BuyNowRemoteDataSource: get() reads a LondonApiService from apiServiceProvider and
 * passes it to BuyNowModule.INSTANCE through the static method. A null module result makes
 * checkNotNullFromProvides throw.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.LondonApiService;
import com.jalvera.london.data.repo.buynow.datasource.BuyNowRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuyNowModule_ProvideBuyNowRemoteDataSourceFactory implements Factory<BuyNowRemoteDataSource> {
    /**
     * Must be assigned before get(), which reads it on each call.
     */
    public Provider<LondonApiService> apiServiceProvider;

    @Override
    public BuyNowRemoteDataSource get() {
        return provideBuyNowRemoteDataSource(this.apiServiceProvider.get());
    }

    public static BuyNowRemoteDataSource provideBuyNowRemoteDataSource(LondonApiService apiService) {
        return Preconditions.checkNotNullFromProvides(BuyNowModule.INSTANCE.provideBuyNowRemoteDataSource(apiService));
    }
}
