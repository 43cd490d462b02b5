/*
 * Adapts a NavHostController into a callback that pops the top back stack entry.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class PopBackStackAction(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        // The Boolean result of popBackStack is ignored.
        navController.popBackStack()
    }
}
