/*
 * Base for requesters that read or write one group of gimbal params as a batch and report back
 * through OnGetCallback and OnSetCallback. Subclasses supply the requests to add, whether the
 * cache already holds the data, and how to build the result from it. This class runs the batch and
 * routes the outcome through onSetResult or onGetResult, which subclasses may override. Only the
 * latest callback of each kind is held, so a new set or get replaces the callback of an earlier
 * call still in flight.
 */
package com.telnevia.lib.gimbal.extensions.request.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.Keep
import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.event.ResponseEvent
import com.telnevia.lib.gimbal.extensions.request.ExtensionRequester
import com.telnevia.lib.gimbal.extensions.request.OnGetCallback
import com.telnevia.lib.gimbal.extensions.request.OnSetCallback
import com.telnevia.lib.gimbal.request.GeneralParamsRequesterBuilder
import com.telnevia.lib.gimbal.request.RequesterProvider
import com.telnevia.lib.gimbal.transport.GimbalDevice

@Keep
internal abstract class BaseExtensionRequester<GD : Any, SD : Any>(val device: GimbalDevice) :
    ExtensionRequester<GD, SD> {
    val context: Context = Gimbal.instance.context
    /**
     * Used to post a successful set result to the main thread after a delay.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private var onGetCallback: OnGetCallback<GD>? = null
    private var onSetCallback: OnSetCallback? = null
    private val communicator: RequesterProvider = Gimbal.instance.getRequesterProvider(device)

    abstract fun addSetRequests(builder: GeneralParamsRequesterBuilder, data: SD)
    abstract fun addGetRequests(builder: GeneralParamsRequesterBuilder)
    internal abstract fun hasCache(): Boolean
    internal abstract fun createParams(): GD
    /**
     * Runs right after a get batch starts, before any result arrives; empty by default.
     */
    open fun onGet() {

    }

    open fun onSet() {

    }

    open fun onSetResult(success: Boolean, responses: List<ResponseEvent>?) {
        if (success) {
            onSetCallback?.onSuccess()
        } else {
            onSetCallback?.onFail("普通失败")
        }
    }

    open fun onGetResult(success: Boolean, responses: List<ResponseEvent>?) {
        // A successful batch still reports failure if the cache lacks the data afterwards, since
        // createParams reads it from there.
        if (success && hasCache()) {
            onGetCallback?.onSuccess(createParams())
        } else {
            onGetCallback?.onFail("普通失败")
        }
    }

    override fun set(data: SD, callback: OnSetCallback?) {
        onSetCallback = callback
        val builder = communicator.generalRequestBuilder
        addSetRequests(builder, data)
        builder.setCallback(object : GeneralParamsRequesterBuilder.Callback {
            override fun onSuccess(responses: List<ResponseEvent>) {
                // A successful set is reported 150 ms later on the main looper, while a failure is
                // reported at once on the thread that calls onFail.
                mainHandler.postDelayed({ onSetResult(true, responses) }, 150)
            }

            override fun onFail(responses: List<ResponseEvent>?) {
                onSetResult(false, null)
            }
        })
        builder.buildAndExecSet()
        onSet()
    }

    override fun get(forceUpdate: Boolean, callback: OnGetCallback<GD>?) {
        onGetCallback = callback
        // With forceUpdate false and a filled cache, the cached data is returned at once and the
        // device is still queried without a callback, so the cache is refreshed for later reads.
        if (forceUpdate || !hasCache()) {
            val builder = communicator.generalRequestBuilder
            addGetRequests(builder)
            builder.setCallback(object : GeneralParamsRequesterBuilder.Callback {
                override fun onSuccess(responses: List<ResponseEvent>) {
                    onGetResult(true, responses)
                }

                override fun onFail(responses: List<ResponseEvent>?) {
                    onGetResult(false, responses)
                }
            })
            builder.buildAndExecGet()
            onGet()
        } else {
            onGetCallback?.onSuccess(createParams())
            val builder = communicator.generalRequestBuilder
            addGetRequests(builder)
            builder.buildAndExecGet()
        }
    }
}
