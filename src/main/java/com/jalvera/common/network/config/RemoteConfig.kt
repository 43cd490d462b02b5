/*
 * Provides network settings for the core remote providers. The OkHttp part takes interceptors and
 * connection specs from the caller and fixes the timeouts. The Retrofit part carries the base URL
 * and converter factories.
 */
package com.jalvera.common.network.config

import com.jalvera.core.data.remote.RemoteConfigProvider
import javax.inject.Singleton
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import retrofit2.Converter

class RemoteConfig {
    @Singleton
    class OkHttpClientConfig(
        override val interceptors: List<Interceptor>?,
        override val connectionSpecs: List<ConnectionSpec>?
    ) : RemoteConfigProvider.OkHttpClientConfigProvider {
        override val connectTimeout: Long = 15L
        override val readTimeout: Long = 15L
        /**
         * The write timeout is twice the connect and read timeouts.
         */
        override val writeTimeout: Long = 30L
    }

    @Singleton
    class RetrofitConfig(
        override val baseUrl: String,
        override val converterFactories: List<Converter.Factory>?
    ) : RemoteConfigProvider.RetrofitConfigProvider
}
