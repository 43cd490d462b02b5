/*
 * Callback that pops the top back stack entry and discards popBackStack's Boolean result.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class PopBackStack115(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        navController.popBackStack()
    }
}
