/*
 * Builds the singleton networking stack: an OkHttpClient tuned from an injected config provider, a
 * lenient kotlinx Json with its Retrofit converter factory, and a Retrofit that joins them with
 * the base URL and extra factories from a second config provider. Dagger orders the calls, so the
 * client and the JSON factory exist before provideRetrofit runs. A Moshi instance with a stack
 * trace adapter and a Date adapter, plus a Moshi converter factory built from it, are provided
 * alongside.
 */
package com.jalvera.core.di

import android.content.Context
import com.jalvera.core.data.remote.RemoteConfigProvider
import com.jalvera.core.data.remote.jsonadapter.CustomRfc3339DateJsonAdapter
import com.jalvera.core.data.remote.jsonadapter.StackTraceElementAdapter
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RemoteModule {

    @ApiOkHttpClient
    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApiOkHttpClient okHttpClientConfig: RemoteConfigProvider.OkHttpClientConfigProvider,
    ): OkHttpClient {

        return OkHttpClient.Builder().apply {
            retryOnConnectionFailure(true)
            followSslRedirects(true)
            // All three timeouts are read from the config as seconds; in OkHttp a value of zero
            // means no timeout.
            readTimeout(okHttpClientConfig.readTimeout, TimeUnit.SECONDS)
            connectTimeout(okHttpClientConfig.connectTimeout, TimeUnit.SECONDS)
            writeTimeout(okHttpClientConfig.writeTimeout, TimeUnit.SECONDS)

            // A null list adds no interceptors; the ones given run in list order as application
            // interceptors.
            okHttpClientConfig.interceptors?.let { interceptors ->
                interceptors.forEach { addInterceptor(it) }
            }

            // A null or empty spec list is skipped, so the builder keeps OkHttp's default
            // connection specs.
            okHttpClientConfig.connectionSpecs?.takeIf { it.isNotEmpty() }?.let { specs ->
                connectionSpecs(specs)
            }
        }.build()
    }

    @Provides
    @Singleton
    fun provideJson(): Json {
        // This one Json instance backs the converter factory below.
        return Json {
            configureJson(this)
        }
    }

    @JsonConverterFactory
    @Provides
    @Singleton
    fun provideJsonConverterFactory(
        json: Json,
    ): Converter.Factory {
        // Media type given to request bodies this converter writes.
        return json.asConverterFactory("application/json; charset=UTF8".toMediaType())
    }

    @ApiRetrofit
    @Provides
    @Singleton
    fun provideRetrofit(
        @ApiRetrofit retrofitConfig: RemoteConfigProvider.RetrofitConfigProvider,
        @JsonConverterFactory jsonConverterFactory: Converter.Factory,
        @ApiOkHttpClient okHttpClient: OkHttpClient,
    ): Retrofit {
        return Retrofit
            .Builder()
            .baseUrl(retrofitConfig.baseUrl)
            .apply {
                // Config factories go in before the JSON factory, and Retrofit uses the first
                // factory that accepts a type, so they take precedence over JSON for the types
                // they handle.
                retrofitConfig.converterFactories?.forEach { addConverterFactory(it) }
            }
            .addConverterFactory(jsonConverterFactory)
            .client(okHttpClient)
            .build()
    }

    /**
     * Moshi for the Room converters and JSON adapters: stack trace elements and RFC 3339 dates.
     */
    @Provides
    @Singleton
    fun provideMoshi(
        context: Context,
        stackTraceAdapter: StackTraceElementAdapter,
        dateAdapter: CustomRfc3339DateJsonAdapter,
    ): Moshi {
        return Moshi.Builder()
            .add(stackTraceAdapter)
            .add(Date::class.java, dateAdapter)
            .build()
    }

    @Provides
    @Singleton
    fun provideMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory = MoshiConverterFactory.create(moshi)

    /**
     * Decoding tolerates unknown keys and loose syntax, missing fields on nullable properties read
     * as null, null properties are left out when encoding, and a null or unknown enum value on a
     * property with a default takes that default.
     */
    private fun configureJson(param: JsonBuilder) = param.apply {
        ignoreUnknownKeys = true
        isLenient = true
        explicitNulls = false
        coerceInputValues = true
    }
}
