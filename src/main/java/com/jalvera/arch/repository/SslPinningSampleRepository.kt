package com.jalvera.arch.repository

import com.jalvera.arch.data.BaseCallback
import com.jalvera.arch.data.source.SslPinningSampleDataSource

/**
 * The certificate-pinning check of the start-up: a sample call over the pinned client and the
 * report of its outcome.
 */
class SslPinningSampleRepository(private val source: SslPinningSampleDataSource) {

    fun fetchPinnedSample(callback: BaseCallback<*>) = source.fetchPinnedSample(callback)

    fun sendPinnedRequest(key: String, code: Int, value: String) = source.sendPinnedRequest(key, code, value)
}
