/*
 * Supplies BuyNowRepository by passing the BuyNowRemoteDataSource from remoteDataSourceProvider to
 * BuyNowModule.INSTANCE, and rejects null. Its input is the type built by
 * BuyNowModule_ProvideBuyNowRemoteDataSourceFactory.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.buynow.BuyNowRepository;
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
public final class BuyNowModule_ProvideBuyNowRepositoryFactory implements Factory<BuyNowRepository> {
    /**
     * Must be set before get(); get() reads it on every call.
     */
    public Provider<BuyNowRemoteDataSource> remoteDataSourceProvider;

    @Override
    public BuyNowRepository get() {
        return provideBuyNowRepository(this.remoteDataSourceProvider.get());
    }

    public static BuyNowRepository provideBuyNowRepository(BuyNowRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNullFromProvides(BuyNowModule.INSTANCE.provideBuyNowRepository(remoteDataSource));
    }
}
