/*
 * Tracks the current activity from Android activity lifecycle callbacks once this is registered
 * with an Application. Creating, starting or resuming an activity makes it current, and start and
 * stop also go through applicationDidStart and applicationDidStop, which log through LoggerHelper.
 * This class never sets context itself, but clears it whenever any activity is destroyed.
 */
package co.lanralia.feedback.data.helper

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

internal class ApplicationLifecycleHelper : Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null
    var context: Context? = null

    fun applicationDidStart (activity: Activity) {
        currentActivity = activity

        LoggerHelper.log(TAG,"Application Did Start")
    }

    fun applicationDidStop () {
        LoggerHelper.log(TAG,"Application Did Stop")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    /**
     * Clears context whichever activity is destroyed, and currentActivity only when it is the
     * destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity that has already replaced the destroyed one as
        // current.
        if (currentActivity === activity) {
            currentActivity = null
        }
        context = null

        LoggerHelper.log(TAG,"Activity Destroyed")
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        applicationDidStart(activity)
        currentActivity = activity
    }

    /**
     * Stopping leaves currentActivity unchanged; only destroying that same activity clears it.
     */
    override fun onActivityStopped(activity: Activity) {
        applicationDidStop()
    }

    companion object {
        private val TAG = ApplicationLifecycleHelper::class.java.simpleName
    }
}
