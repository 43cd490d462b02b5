/*
 * Calls navigateUp on the controller when invoked and ignores whether it succeeded.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class NavigateUpAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
