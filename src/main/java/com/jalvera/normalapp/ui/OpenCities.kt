/*
 * Calls the cities navigation extension with every parameter left at its default, unlike the
 * variant that builds its own route argument.
 */
package com.jalvera.normalapp.ui

import androidx.navigation.NavHostController
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation.navigateToCities

/**
 * Opens the cities screen with no arguments.
 */
internal class OpenCities(private val navController: NavHostController) : () -> Unit {

    override fun invoke() {
        navController.navigateToCities()
    }
}
