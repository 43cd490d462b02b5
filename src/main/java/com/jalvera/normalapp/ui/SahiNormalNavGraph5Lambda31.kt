/*
 * Pops the top back stack entry without handing any result to the screen below.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class SahiNormalNavGraph5Lambda31(
    private val navController: NavHostController
) : Function0<Unit> {
    public override operator fun invoke() {
        navController.popBackStack()
    }
}
