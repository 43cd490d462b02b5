/*
 * Callable NavOptionsBuilder setup.
 */
package com.jalvera.feature.masterpass

import androidx.navigation.NavOptionsBuilder

object UnlinkedAccountNavOptions : (NavOptionsBuilder) -> Unit {
    fun NavOptionsBuilder.configureNavOptions() {
        // Default navigation options: nothing to configure.
    }

    /**
     * Invoking it runs only the empty extension, so navigation keeps the builder's defaults.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        builder.configureNavOptions()
    }
}
