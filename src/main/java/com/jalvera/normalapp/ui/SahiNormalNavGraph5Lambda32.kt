/*
 * Finishes the held activity, and does nothing when the activity is null.
 */
package com.jalvera.normalapp.ui

import android.app.Activity

internal class SahiNormalNavGraph5Lambda32(
    private val activity: Activity?
) : Function0<Unit> {
    public override operator fun invoke() {
        activity?.finish()
    }
}
