/*
 * Supplies StoreValidationRemoteDataSource: get() takes a StoreValidationApiService from
 * apiServiceProvider and passes it to StoreValidationModule.INSTANCE through the static method. A
 * null result makes checkNotNullFromProvides throw.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.storevalidation.StoreValidationApiService;
import com.jalvera.london.data.repo.storevalidation.datasource.StoreValidationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreValidationModule_ProvideStoreValidationRemoteDataSourceFactory implements Factory<StoreValidationRemoteDataSource> {
    /**
     * Must be assigned before get(), which reads it on each call.
     */
    public Provider<StoreValidationApiService> apiServiceProvider;

    @Override
    public StoreValidationRemoteDataSource get() {
        return provideStoreValidationRemoteDataSource(this.apiServiceProvider.get());
    }

    /**
     * Can be called without a factory instance to build the data source from an existing
     * StoreValidationApiService.
     */
    public static StoreValidationRemoteDataSource provideStoreValidationRemoteDataSource(
            StoreValidationApiService apiService) {
        return Preconditions.checkNotNullFromProvides(StoreValidationModule.INSTANCE.provideStoreValidationRemoteDataSource(apiService));
    }
}
