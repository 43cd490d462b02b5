/*
 * Writes messages to Android logcat under a fixed tag, but only when enabled and, if a filter is
 * set, only when the filter accepts the priority and message. Registered listeners receive every
 * message whether or not it reached logcat. The throwable overload folds the stack trace into the
 * message and delegates to the plain overload.
 */
package com.telnevia.lib.gimbal.util

import android.util.Log

import androidx.annotation.Keep

import java.util.concurrent.CopyOnWriteArrayList

@Keep
open class GimbalLogger(val tag: String) {
    var isEnabled = false
    private var filter: LogFilter? = null
    var logFilter: LogFilter?
        get() = filter
        set(value) {
            filter = value
        }
    /**
     * A copy-on-write list lets log iterate listeners while other threads add or remove them,
     * without a concurrent modification error.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    open fun log(priority: Int, msg: String, prefix: String = "") {
        val prefixMsg = if (prefix.isEmpty()) "" else "$prefix - "
        if (isEnabled && (filter == null || filter!!.accept(priority, msg))) {
            Log.println(priority, tag, prefixMsg + msg)
        }
        // Listeners are notified outside the enabled and filter check, so they see messages even
        // while logcat output is off.
        listeners.forEach { it.onLog(priority, "$prefixMsg$msg") }
    }

    open fun log(priority: Int, msg: String?, th: Throwable, prefix: String = "") {
        val prefixMsg = if (prefix.isEmpty()) "" else "$prefix - "
        if (msg != null) {
            // The prefix is already joined into the message here and the plain overload gets an
            // empty prefix, so it is not added twice.
            log(priority, prefixMsg + msg + "\n" + Log.getStackTraceString(th))
        } else {
            log(priority, prefixMsg + Log.getStackTraceString(th))
        }
    }

    @Synchronized
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun interface Listener {
        fun onLog(priority: Int, message: String)
    }
}
