/*
 * A no-argument callback that finishes the held activity, if not null.
 */
package com.jalvera.normalapp.ui

import android.app.Activity

internal class FinishActivity119(
    private val activity: Activity?
) : Function0<Unit> {

    override fun invoke() {
        activity?.finish()
    }
}
