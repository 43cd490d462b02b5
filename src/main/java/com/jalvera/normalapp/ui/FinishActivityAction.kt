/*
 * Wraps an optional Activity as a no-argument callback that finishes it, doing nothing when it is
 * null.
 */
package com.jalvera.normalapp.ui

import android.app.Activity

internal class FinishActivityAction(private val activity: Activity?) : () -> Unit {

    override fun invoke() {
        val activity = this.activity
        if (activity != null) {
            activity.finish()
        }
    }
}
