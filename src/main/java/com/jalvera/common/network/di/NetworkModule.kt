package com.jalvera.common.network.di

import com.jalvera.common.bridge.AppConfigProvider
import com.jalvera.common.bridge.Environment
import com.jalvera.common.network.converter.SahiResponseConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.ConnectionSpec
import retrofit2.Converter

/**
 * Network settings that follow the app configuration: the connection specs of the HTTP clients
 * and the converter factories of the Retrofit instances.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class NetworkModule {

    companion object {
        /**
         * Production speaks TLS only; the development environment may also reach plain HTTP
         * servers.
         */
        @Provides
        fun provideConnectionSpecs(appConfigProvider: AppConfigProvider): List<ConnectionSpec> =
            when (appConfigProvider.getEnvironment()) {
                Environment.PROD -> listOf(ConnectionSpec.MODERN_TLS)
                Environment.DEV -> listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
            }

        /** Every body is read through the SahiResponse envelope. */
        @Provides
        fun provideConverterFactories(
            sahiResponseConverterFactory: SahiResponseConverterFactory
        ): List<Converter.Factory> = listOf(sahiResponseConverterFactory)
    }
}
