package com.jalvera.base

import com.jalvera.core.data.remote.RemoteConfigProvider
import javax.inject.Singleton
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Older single-object form of the remote configuration: one instance serves both the Retrofit
 * and the OkHttp side (the app now uses common.network.config.RemoteConfig's two classes).
 * The lists are returned exactly as given to the constructor, including null.
 */
@Singleton
class RemoteConfig(
    override val baseUrl: String,
    override val interceptors: List<Interceptor>?,
    val callAdapterFactories: List<CallAdapter.Factory>?,
    override val converterFactories: List<Converter.Factory>?,
    override val connectionSpecs: List<ConnectionSpec>?
) : RemoteConfigProvider.RetrofitConfigProvider, RemoteConfigProvider.OkHttpClientConfigProvider {

    override val connectTimeout: Long = 15L

    override val readTimeout: Long = 15L

    override val writeTimeout: Long = 30L
}
