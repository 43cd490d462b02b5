/*
 * Declares a fetch reporting through a callback, and a send that reports no result.
 */
package com.jalvera.arch.data.source

import com.jalvera.arch.data.BaseCallback

interface SslPinningSampleDataSource {
    fun fetchPinnedSample(baseCallback: BaseCallback<*>)
    fun sendPinnedRequest(
        key: String,
        code: Int,
        value: String
    )
}
