/*
 * Builds the classified-detail API service for Dagger. get() pulls a Retrofit from
 * retrofitProvider and hands it to the static createApiService. That method delegates to
 * ClassifiedDetailModule.Companion.provideApiService and null-checks the result. retrofitProvider
 * must be assigned before get() is called.
 */
package com.jalvera.classifieddetail.data.di;

import com.jalvera.classifieddetail.data.repo.ClassifiedDetailApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClassifiedDetailModule_Companion_ProvideApiServiceFactory implements Factory<ClassifiedDetailApiService> {
    /**
     * The Provider is raw, so get() casts its value to Retrofit, and a value of any other type
     * fails with ClassCastException.
     */
    public Provider retrofitProvider;

    @Override
    public ClassifiedDetailApiService get() {
        return createApiService((Retrofit) retrofitProvider.get());
    }

    /**
     * Static so callers can build the service from a Retrofit they already hold; the result passes
     * through Preconditions.checkNotNullFromProvides before return.
     */
    public static ClassifiedDetailApiService createApiService(Retrofit retrofit) {
        return (ClassifiedDetailApiService) Preconditions.checkNotNullFromProvides(ClassifiedDetailModule.Companion.provideApiService(retrofit));
    }
}
