/*
 * Turns a Retrofit from retrofitProvider into a LondonApiService through LondonModule.INSTANCE,
 * and rejects a null result. LondonApiService is the input of the auction detail, auction history,
 * buy now, favorite and filter remote-data-source factories.
 */
package com.jalvera.london.data.di;

import com.jalvera.london.data.repo.LondonApiService;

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
public final class LondonModule_ProvideApiServiceFactory implements Factory<LondonApiService> {
    /**
     * Must be assigned before get(), which reads it on each call.
     */
    public Provider<Retrofit> retrofitProvider;

    @Override
    public LondonApiService get() {
        return provideLondonApiService(this.retrofitProvider.get());
    }

    public static LondonApiService provideLondonApiService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(LondonModule.INSTANCE.provideLondonApiService(retrofit));
    }
}
