/*
 * Dagger factory for AttestationRemoteDataSource. get() resolves a Context and ApiServices and
 * hands them to the method on AttestationDomainModule.Companion, so the factory holds no module
 * instance.
 */
package com.jalvera.arch.di.attestation;

import android.content.Context;

import com.jalvera.arch.api.ApiServices;
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AttestationDomainModule_Companion_ProvideAttestationRemoteDatasourceFactory implements Factory<AttestationRemoteDataSource> {

    public Provider<Context> contextProvider;

    public Provider<ApiServices> servicesProvider;

    @Override
    public AttestationRemoteDataSource get() {
        // Each call resolves both providers and asks the companion for a data source; nothing is
        // kept between calls.
        return provideAttestationRemoteDatasource(contextProvider.get(), servicesProvider.get());
    }

    public static AttestationRemoteDataSource provideAttestationRemoteDatasource(Context context,
                                                                                 ApiServices services) {
        // Fails fast with an exception if the companion method returns null.
        return Preconditions
                .checkNotNullFromProvides(AttestationDomainModule.Companion.provideAttestationRemoteDatasource(context, services));
    }
}
