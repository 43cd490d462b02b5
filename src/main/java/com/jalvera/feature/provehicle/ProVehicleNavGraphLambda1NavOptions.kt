/*
 * Serves as a function on NavOptionsBuilder; invoke delegates to configure, which returns without
 * touching the builder, so its defaults stand.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object ProVehicleNavGraphLambda1NavOptions : (NavOptionsBuilder) -> Unit {
    fun configure(builder: NavOptionsBuilder) {
        // No navigation options are applied.
    }

    override fun invoke(builder: NavOptionsBuilder) {
        configure(builder)
    }
}
