/*
 * Keeps a weak reference to the running Application, found by reflection through ActivityThread
 * when the object is first loaded.
 */
package com.jalmera.gimbal.common

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.Keep
import java.lang.ref.WeakReference

internal object RevtLocationUtil {
    var applicationRef: WeakReference<Application>? = null

    init {
        if (applicationRef?.get() == null) {
            tryGetApplication()
        }
    }

    @SuppressLint("PrivateApi")
    @Keep
    private fun tryGetApplication() {
        // Every throwable from the reflective calls or the cast is caught and ignored, so
        // applicationRef stays null if the lookup fails.
        try {
            // Look up the current ActivityThread via reflection
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val activityThread = activityThreadClass.getMethod("currentActivityThread")
            activityThread.isAccessible = true
            val activityThreadObject = activityThread.invoke(null)
            // Ask the ActivityThread for its Application
            val getApplication = activityThreadObject.javaClass.getMethod("getApplication")
            getApplication.isAccessible = true
            val obj = getApplication.invoke(activityThreadObject) as Application
            // A weak reference lets the Application be collected, so callers must handle get()
            // returning null.
            applicationRef = WeakReference(obj)
        } catch (ignore: Throwable) {
        }
    }
}
