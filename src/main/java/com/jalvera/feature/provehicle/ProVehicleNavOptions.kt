/*
 * Delegates invoke to configure, which leaves the builder untouched, so navigation keeps its
 * default options.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object ProVehicleNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configure(builder)
    }

    fun configure(builder: NavOptionsBuilder) {
        // Navigates with the default options
    }
}
