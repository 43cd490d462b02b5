/*
 * Supplies a navigation-options function that leaves the NavOptionsBuilder untouched; invoke
 * delegates to configureNavOptions, and callers share the companion's single instance.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

class ProVehicleNavGraphLambda35NavOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        configureNavOptions(builder = builder)
    }

    // No navigation options are set.
    fun configureNavOptions(builder: NavOptionsBuilder) {
    }

    companion object {
        val instance: ProVehicleNavGraphLambda35NavOptions = ProVehicleNavGraphLambda35NavOptions()
    }
}
