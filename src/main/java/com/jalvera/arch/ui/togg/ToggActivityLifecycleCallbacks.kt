/*
 * Keeps app-wide activity state in companion fields, updated from lifecycle callbacks: a list of
 * created activity class names and the last resumed activity that isn't a ControlActivity. Names
 * are added on create and removed on destroy.
 */
package com.jalvera.arch.ui.togg

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.activity.ComponentActivity

class ToggActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    companion object {
        var currentMainActivity: ComponentActivity? = null
        /**
         * Stores class names, not instances, so two live instances of one class give two equal
         * entries.
         */
        val activityList = arrayListOf<String>()
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.add(activity.javaClass.name)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is ControlActivity) {
            // The safe cast gives null for an activity that isn't a ComponentActivity, which
            // clears the stored activity.
            currentMainActivity = activity as? ComponentActivity // save the active activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // remove drops one matching name, so destroying one of two same-class instances leaves the
        // other's entry.
        activityList.remove(activity.javaClass.name)
        if (currentMainActivity === activity) {
            currentMainActivity = null
        }
    }
}
