package com.jalvera.core.data.remote

import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import retrofit2.Converter

/**
 * A utility provider class that encapsulates the configuration components for remote API communication.
 * This class organizes related configuration into logical groups for better type safety and readability.
 */
class RemoteConfigProvider {
    /**
     * Provides base configuration for Retrofit HTTP client.
     */
    interface RetrofitConfigProvider {
        /**
         * Provides the base URL for API endpoints.
         */
        val baseUrl: String

        /**
         * Provides the list of converter factories to be used with Retrofit.
         * @return List of Converter.Factory instances
         */
        val converterFactories: List<Converter.Factory>?
    }

    /**
     * Provides base configuration for OkHttp HTTP client.
     */
    interface OkHttpClientConfigProvider {
        /**
         * Provides the list of application-level interceptors.
         * Application interceptors are invoked once per call after its response has been received and cached.
         * @return List of Interceptor instances
         */
        val interceptors: List<Interceptor>?

        /**
         * Provides the TLS connection specs the client may use; null or empty keeps OkHttp's
         * defaults.
         */
        val connectionSpecs: List<ConnectionSpec>?

        /**
         * Provides the connect timeout for HTTP client.
         */
        val connectTimeout: Long

        /**
         * Provides the read timeout for HTTP client.
         */
        val readTimeout: Long

        /**
         * Provides the write timeout for HTTP client.
         */
        val writeTimeout: Long
    }
}
