/*
 * Base for requesters whose values live in named cache entries. The subclass lists the entry
 * names, and the inner params requester fetches or writes them. Once a fetch succeeds, the
 * subclass builds its typed result by reading the cache.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import com.telnevia.lib.gimbal.extensions.request.OnGetCallback
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.transport.GimbalDevice

internal abstract class CacheBackedRequester<GD : Any, SD : Any>(
    device: GimbalDevice
) : BaseExtensionRequester<GD, SD>(device) {

    /**
     * Built during base construction, so getCacheNames runs before any subclass property is
     * initialised; overrides must not depend on their own fields.
     */
    val params = ParamsRequester(device, getCacheNames())

    abstract fun getCacheNames(): List<String>

    override fun addGetRequests(builder: GeneralParamsRequesterBuilder) {}

    override fun addSetRequests(
        builder: GeneralParamsRequesterBuilder,
        data: SD
    ) {
    }

    override fun get(useCache: Boolean, callback: OnGetCallback<GD>?) {
        params.get(
            useCache,
            ParamsGetCallback(callback, this)
        )
    }

    override fun hasCache(): Boolean {
        return params.hasCache()
    }

    internal class ParamsGetCallback<GD : Any, SD : Any>(
        private val callback: OnGetCallback<GD>?,
        private val owner: CacheBackedRequester<GD, SD>
    ) : OnGetCallback<Map<String, Any>> {

        override fun onSuccess(data: Map<String, Any>) {
            // The fetched map is ignored; the result comes from owner.createParams, which reads
            // the values back from the cache.
            callback?.onSuccess(owner.createParams())
        }

        override fun onFail(msg: String) {
            callback?.onFail(msg)
        }
    }
}
