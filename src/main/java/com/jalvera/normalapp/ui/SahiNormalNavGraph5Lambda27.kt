/*
 * Navigates up on the held controller and, unlike NavigateUpOrFinish, never finishes the activity
 * itself.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class SahiNormalNavGraph5Lambda27(
    private val navController: NavHostController
) : Function0<Unit> {
    public override operator fun invoke() {
        navController.navigateUp()
    }
}
