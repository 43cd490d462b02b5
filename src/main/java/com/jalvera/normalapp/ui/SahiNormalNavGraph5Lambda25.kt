/*
 * Hands an image index back to the previous screen, then pops the current one.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController

internal class SahiNormalNavGraph5Lambda25(
    private val navController: NavHostController
) : Function1<Int, Unit> {
    public override operator fun invoke(it: Int) {
        // Set before popping, while that entry is still the previousBackStackEntry.
        navController.previousBackStackEntry?.savedStateHandle?.set("resultImageIndex",
                it)
        navController.popBackStack()
    }
}
