/*
 * Callback that calls navigateUp on the controller and discards its Boolean result.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class NavigateUp(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        navController.navigateUp()
    }
}
