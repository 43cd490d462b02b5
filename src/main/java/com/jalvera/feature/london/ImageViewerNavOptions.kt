/*
 * Supplies a builder block that forwards to configureOptions; since that method sets nothing,
 * navigation uses default NavOptionsBuilder options.
 */
package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

object ImageViewerNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configureOptions(builder)
    }

    // Default navigation: no options are applied
    fun configureOptions(builder: NavOptionsBuilder) {
    }
}
