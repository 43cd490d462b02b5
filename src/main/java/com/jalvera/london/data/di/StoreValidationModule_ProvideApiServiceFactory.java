/*
 * Turns a Retrofit from retrofitProvider into a StoreValidationApiService through
 * StoreValidationModule.INSTANCE, and rejects null. This service type is separate from
 * LondonApiService and feeds only
 * StoreValidationModule_ProvideStoreValidationRemoteDataSourceFactory.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.storevalidation.StoreValidationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoreValidationModule_ProvideApiServiceFactory implements Factory<StoreValidationApiService> {
    /**
     * Must be set before get(); get() reads it on every call.
     */
    public Provider<Retrofit> retrofitProvider;

    @Override
    public StoreValidationApiService get() {
        return provideStoreValidationApiService(this.retrofitProvider.get());
    }

    public static StoreValidationApiService provideStoreValidationApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(StoreValidationModule.INSTANCE.provideStoreValidationApiService(retrofit));
    }
}
