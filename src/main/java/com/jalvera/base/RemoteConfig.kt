package com.jalvera.base

import com.jalvera.core.data.remote.RemoteConfigProvider
import javax.inject.Singleton
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

@Singleton
class RemoteConfig(

        val baseUrl: String,
        private val interceptors: List<Interceptor>?,
        private val adapters: List<CallAdapter.Factory>?,
        private val converterFactories: List<Converter.Factory>?,
        private val connectionSpecs: List<ConnectionSpec>?

) : RemoteConfigProvider {

    /**
     * The lists are returned exactly as given to the constructor, including null.
     */
    override fun getInterceptors(): List<Interceptor>? {
        return interceptors
    }

    override fun getCallAdapterFactories(): List<CallAdapter.Factory>? {
        return adapters
    }

    override fun getConverterFactories(): List<Converter.Factory>? {
        return converterFactories
    }

    override fun getConnectionSpecs(): List<ConnectionSpec>? {
        return connectionSpecs
    }

    override fun getConnectTimeout(): Long {
        return 15L
    }

    override fun getReadTimeout(): Long {
        return 15L
    }

    override fun getWriteTimeout(): Long {
        return 30L
    }
}
