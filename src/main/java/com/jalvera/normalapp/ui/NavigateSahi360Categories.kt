/*
 * Passes a Sahi360 categories argument unchanged to the navigation extension on the held
 * NavHostController, so callers can hand navigation on as a plain one-argument function.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesArg
import com.jalvera.feature.sahi360.categories.navigation.navigateToSahi360Categories

internal class NavigateSahi360Categories(
    private val navController: NavHostController
) : Function1<Sahi360CategoriesArg, Unit> {
    public override operator fun invoke(it: Sahi360CategoriesArg) {
        navController.navigateToSahi360Categories(it)
    }
}
