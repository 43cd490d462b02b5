/*
 * Invoking this options block calls configure, which leaves the builder unchanged, so default
 * navigation options apply.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object MessageReplyReportNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configure(builder)
    }

    fun configure(builder: NavOptionsBuilder) {
        // Navigates with the default options
    }
}
