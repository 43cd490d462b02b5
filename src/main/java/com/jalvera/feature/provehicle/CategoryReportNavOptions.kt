/*
 * Supplies a navigation options block whose configure step leaves the builder unchanged, so
 * default options apply.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object CategoryReportNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configure(builder)
    }

    fun configure(builder: NavOptionsBuilder) {
        // Navigates with the default options
    }
}
