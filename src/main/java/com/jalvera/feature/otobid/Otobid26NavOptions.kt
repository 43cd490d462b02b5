/*
 * Acts as a (NavOptionsBuilder) -> Unit block; invoke delegates to configureNavOptions, which
 * currently leaves the builder untouched.
 */
package com.jalvera.feature.otobid

import androidx.navigation.NavOptionsBuilder

internal object Otobid26NavOptions : (NavOptionsBuilder) -> Unit {
    // 1. Invoke override'ı configureNavOptions'ı çağıracak
    override fun invoke(builder: NavOptionsBuilder) = configureNavOptions(builder)


    fun configureNavOptions(builder: NavOptionsBuilder) {
        // intentionally empty
    }

}
