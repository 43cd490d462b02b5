/*
 * Waits for a set number of tagged responses to one request and reports them once. It reports
 * either from the observer, when enough responses arrive, or from the polling loop, when a
 * deadline passes. start registers the observer on the internal observable and puts the loop on
 * the executor. Completion, timeout or cancel, whichever comes first, sets done to true under this
 * object's lock, so only one outcome is delivered.
 */
package com.telnevia.lib.gimbal.request

import android.util.Log

import cn.wandersnail.commons.poster.RunOn
import cn.wandersnail.commons.poster.ThreadMode

import com.telnevia.lib.gimbal.Gimbal
import com.telnevia.lib.gimbal.event.RequestObserver
import com.telnevia.lib.gimbal.event.ResponseEvent

import java.util.UUID

/**
 * 响应等待器
 */
internal class ResponseWaiter(private val expectSuccess: Boolean, private val expectedCount: Int, private var callback: GeneralParamsRequesterBuilder.Callback?) : Runnable {
    /**
     * Three states: null before start, false while waiting, true once finished or cancelled; start
     * and cancel act only from the state they expect, so repeated calls do nothing.
     */
    @Volatile
    private var done: Boolean? = null
    /**
     * Responses are matched to this waiter by comparing their tag with this random value.
     */
    val tag = UUID.randomUUID().toString()
    private val startTime = System.currentTimeMillis()
    private var allSucceeded = true
    private val observer = ResponseObserver()
    private val responses = ArrayList<ResponseEvent>()
    private val gimbal = Gimbal.instance

    @Synchronized
    fun cancel() {
        if (done == false) {
            done = true
            gimbal.internalObservable.removeObserver(observer)
        }
    }

    @Synchronized
    fun start() {
        if (done == null) {
            done = false
            gimbal.executorService.execute(this)
            gimbal.internalObservable.addObserver(observer)
        }
    }

    private fun notifyFail(target: GeneralParamsRequesterBuilder.Callback?) {
        target?.onFail(responses)
    }

    override fun run() {
        while (done != null) {
            if (done == true) {
                break
            }
            val timeout = if (gimbal.config.requestTimeoutMillis > 0) gimbal.config.requestTimeoutMillis else 5000
            // The deadline scales with the count: with 2 expected responses and the 5000 ms
            // fallback, the wait fails after 2 × 1.5 × 5000 = 15000 ms; otherwise the loop
            // rechecks once a second.
            if (System.currentTimeMillis() - startTime > expectedCount * 1.5 * timeout) {
                synchronized(this) {
                    if (done == false) {
                        gimbal.internalObservable.removeObserver(observer)
                        // 先取出回调，避免在主线程执行前被置空
                        val failCallback = callback
                        gimbal.poster.post(ThreadMode.MAIN) {
                            notifyFail(failCallback)
                        }
                        callback = null
                        done = true
                    }
                }
            } else {
                Thread.sleep(1000)
            }
        }
    }

    inner class ResponseObserver : RequestObserver {
        override fun isSingleTime() = true

        @RunOn(ThreadMode.MAIN)
        override fun onResponse(event: ResponseEvent): Boolean {
            // Only events with this tag and the wanted response type are kept, type 1 when
            // expecting success and 2 otherwise; a single false result turns the final outcome
            // into a failure.
            if (event.tag == tag && ((event.respType == 1 && expectSuccess) || (event.respType == 2 && !expectSuccess))) {
                responses.add(event)
                if (!event.result) {
                    allSucceeded = false
                }
                if (gimbal.logger.isEnabled) {
                    gimbal.logger.log(Log.DEBUG, "tag: $tag, reqRespId: ${event.requestId}, respType: ${event.respType}, result: ${event.result}, description: ${event.description}")
                }
            }
            // The count is checked for every event, matched or not; after a timeout the callback
            // is already null, so nothing is reported twice.
            return if (responses.size >= expectedCount) {
                synchronized(this@ResponseWaiter) {
                    if (allSucceeded) {
                        callback?.onSuccess(responses)
                    } else {
                        callback?.onFail(responses)
                    }
                    callback = null
                    done = true
                }
                true
            } else {
                false
            }
        }

        override fun onChanged(value: Any?) {
            super.onChanged(value)
        }
    }
}
