/*
 * Pops the top back stack entry when invoked; the Boolean result is discarded.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class NavHostPopBackStackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
