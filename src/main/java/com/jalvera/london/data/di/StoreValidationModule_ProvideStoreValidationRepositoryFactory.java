/*
 * Supplies StoreValidationRepository by passing the StoreValidationRemoteDataSource from
 * remoteDataSourceProvider to StoreValidationModule.INSTANCE, and rejects null. This completes the
 * chain Retrofit, StoreValidationApiService, data source, repository.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.storevalidation.StoreValidationRepository;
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
public final class StoreValidationModule_ProvideStoreValidationRepositoryFactory implements Factory<StoreValidationRepository> {
    /**
     * Must be set before get(); get() reads it on every call.
     */
    public Provider<StoreValidationRemoteDataSource> remoteDataSourceProvider;

    @Override
    public StoreValidationRepository get() {
        return provideStoreValidationRepository(this.remoteDataSourceProvider.get());
    }

    /**
     * Can be called without a factory instance when a StoreValidationRemoteDataSource is already
     * at hand.
     */
    public static StoreValidationRepository provideStoreValidationRepository(
            StoreValidationRemoteDataSource remoteDataSource) {
        return Preconditions.checkNotNullFromProvides(StoreValidationModule.INSTANCE.provideStoreValidationRepository(remoteDataSource));
    }
}
