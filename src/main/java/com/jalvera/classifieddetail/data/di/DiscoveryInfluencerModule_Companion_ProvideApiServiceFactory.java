/*
 * Builds the DiscoveryInfluencerApiService for Dagger. get() resolves a Retrofit from
 * retrofitProvider, and createApiService passes it to
 * DiscoveryInfluencerModule.Companion.provideApiService, rejecting a null result.
 */
package com.jalvera.classifieddetail.data.di;

import com.jalvera.classifieddetail.data.repo.discoveryinfluencer.DiscoveryInfluencerApiService;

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
public final class DiscoveryInfluencerModule_Companion_ProvideApiServiceFactory implements Factory<DiscoveryInfluencerApiService> {
    public Provider retrofitProvider;

    @Override
    public DiscoveryInfluencerApiService get() {
        return createApiService((Retrofit) retrofitProvider.get());
    }

    /**
     * The method is static, so a caller that already holds a Retrofit can build the service
     * without a provider, and each call reaches the module again.
     */
    public static DiscoveryInfluencerApiService createApiService(Retrofit retrofit) {
        return (DiscoveryInfluencerApiService) Preconditions.checkNotNullFromProvides(DiscoveryInfluencerModule.Companion.provideApiService(retrofit));
    }
}
