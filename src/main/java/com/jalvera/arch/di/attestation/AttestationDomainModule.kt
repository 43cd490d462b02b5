/*
 * Supplies the app-wide attestation remote data source, choosing the implementation per device: a
 * device that JalveraServicesFactory reports as Huawei gets the Huawei-backed source, and any
 * other device gets the Google-backed one. Both are built from the application context and the
 * injected ApiServices.
 */
package com.jalvera.arch.di.attestation

import android.content.Context
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.data.source.remote.attestation.AttestationRemoteDataSource
import com.jalvera.arch.data.source.remote.attestation.impl.GoogleAttestationRemoteDataSource
import com.jalvera.arch.data.source.remote.attestation.impl.HuaweiAttestationRemoteDataSource
import com.jalvera.arch.util.manager.JalveraServicesFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AttestationDomainModule {

    companion object {
        /**
         * The binding has no scope annotation, so the device check runs and a new instance is
         * built on every request for it.
         */
        @Provides
        fun provideAttestationRemoteDatasource(
            @ApplicationContext context: Context,
            apiServices: ApiServices
        ): AttestationRemoteDataSource = if (JalveraServicesFactory.isDeviceHuawei(context)) {
            HuaweiAttestationRemoteDataSource(context, apiServices)
        } else {
            GoogleAttestationRemoteDataSource(context, apiServices)
        }

    }
}
