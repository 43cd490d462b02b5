/*
 * Goes back one screen in the graph, or finishes the host activity when there is nothing to go
 * back to.
 */
package com.jalvera.normalapp.ui

import android.app.Activity
import androidx.navigation.NavHostController

internal class NavigateUpOrFinish(
    private val navController: NavHostController,
    private val activity: Activity?
) : Function0<Unit> {
    public override operator fun invoke() {
        // With no previous entry, navigating up has nothing in this back stack to return to.
        if (navController.previousBackStackEntry == null) {
            activity?.finish()
        } else {
            navController.navigateUp()
        }
    }
}
