/*
 * Acts as a navigation options block; invoke forwards to configure, which leaves the builder as
 * is, so defaults apply.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object ClassifiedCountReportNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configure(builder)
    }

    fun configure(builder: NavOptionsBuilder) {
        // Navigates with the default options
    }
}
