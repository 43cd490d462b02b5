package com.jalvera.arch.data.source.remote

import com.jalvera.arch.api.ApiCallback
import com.jalvera.arch.api.ApiServices
import com.jalvera.arch.api.SslPinningSampleApiServices
import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.Error
import com.jalvera.arch.data.source.SslPinningSampleDataSource
import com.jalvera.model.sslpinningsample.StartUpInfoEdrRequest

/**
 * Checks the pinned connection with a sample call through the certificate-pinned client, and
 * reports start-up information (a message, its type code and the data centre that answered)
 * through the regular client.
 */
class SslPinningSampleRemoteDataSource(
    private val sslPinningSampleApiServices: SslPinningSampleApiServices,
    private val apiServices: ApiServices
) : SslPinningSampleDataSource {

    override fun fetchPinnedSample(baseCallback: BaseCallback<*>) {
        sslPinningSampleApiServices.fetchDummy().enqueue(ApiCallback(baseCallback))
    }

    /** Fire and forget: the answer is not used. */
    override fun sendPinnedRequest(key: String, code: Int, value: String) {
        apiServices.postStartUpInfo(StartUpInfoEdrRequest(key, code, value))
            .enqueue(ApiCallback<Any>(object : BaseCallback<Any?> {
                override fun onSuccess(response: Any?) = Unit

                override fun onError(error: Error) = Unit
            }))
    }
}
