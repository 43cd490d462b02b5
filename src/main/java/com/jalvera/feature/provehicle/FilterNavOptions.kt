/*
 * Forwards invoke to configure, which makes no changes to the builder, so navigation uses default
 * options.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object FilterNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configure(builder)
    }

    fun configure(builder: NavOptionsBuilder) {
        // Navigates with the default options
    }
}
