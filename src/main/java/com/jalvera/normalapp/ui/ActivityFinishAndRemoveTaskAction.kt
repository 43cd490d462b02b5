/*
 * Finishes the held activity and removes its task when invoked; does nothing for a null activity.
 */
package com.jalvera.normalapp.ui

import android.app.Activity

internal class ActivityFinishAndRemoveTaskAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.finishAndRemoveTask()
    }
}
