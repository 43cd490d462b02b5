package com.jalvera.core.ui

import androidx.navigation.NavOptionsBuilder

/**
 * Default navigation options; leaves the builder unchanged
 */
object BaseNavArgNavigateConfig : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configureOptions(builder)
    }

    /**
     * Left empty on purpose, so navigation keeps the default NavOptions.
     */
    fun configureOptions(builder: NavOptionsBuilder) {
    }
}
