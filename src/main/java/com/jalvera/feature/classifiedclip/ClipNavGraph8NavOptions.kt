/*
 * This object is passed to navigate as the options lambda; invoke forwards to configureNavOptions,
 * so the builder keeps its defaults.
 */
package com.jalvera.feature.classifiedclip

import androidx.navigation.NavOptionsBuilder

object ClipNavGraph8NavOptions : (NavOptionsBuilder) -> Unit {
    // Default navigation options: nothing is changed.
    fun configureNavOptions(builder: NavOptionsBuilder) {
    }

    override fun invoke(builder: NavOptionsBuilder) {
        configureNavOptions(builder)
    }
}
