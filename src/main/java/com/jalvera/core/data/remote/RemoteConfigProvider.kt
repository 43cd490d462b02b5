package com.jalvera.core.data.remote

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
        fun getBaseUrl(): String

        /**
         * Provides the list of converter factories to be used with Retrofit.
         * @return List of Converter.Factory instances
         */
        fun getConverterFactories(): List<Converter.Factory>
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
        fun getInterceptors(): List<Interceptor>

        /**
         * Provides the list of network-level interceptors.
         * Network interceptors are invoked for each network request.
         * @return List of Interceptor instances
         */
        fun getNetworkInterceptors(): List<Interceptor>

        /**
         * Provides the connect timeout for HTTP client.
         */
        fun getConnectTimeout(): Long

        /**
         * Provides the read timeout for HTTP client.
         */
        fun getReadTimeout(): Long

        /**
         * Provides the write timeout for HTTP client.
         */
        fun getWriteTimeout(): Long
    }
}
