/*
 * Finishes the held activity when invoked; does nothing if it is null.
 */
package com.jalvera.normalapp.ui

import android.app.Activity

internal class ActivityFinishAction(private val activity: Activity?) : () -> Unit {
    override fun invoke() {
        activity?.finish()
    }
}
