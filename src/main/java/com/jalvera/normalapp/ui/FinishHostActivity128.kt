/*
 * Callback that finishes the nav controller's context if it is an Activity, else does nothing.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import androidx.navigation.NavHostController

internal class FinishHostActivity128(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        (navController.context as? Activity)?.finish()
    }
}
