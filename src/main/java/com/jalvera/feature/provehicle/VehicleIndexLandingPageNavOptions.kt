/*
 * Receives a navigation options builder and applies no settings, so calling it changes nothing.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

internal object VehicleIndexLandingPageNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.apply {

        }
    }
}
