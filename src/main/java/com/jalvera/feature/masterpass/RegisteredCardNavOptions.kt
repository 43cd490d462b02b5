/*
 * Gives a navigation options block that adds nothing to the NavOptionsBuilder.
 */
package com.jalvera.feature.masterpass

import androidx.navigation.NavOptionsBuilder

object RegisteredCardNavOptions : (NavOptionsBuilder) -> Unit {

    fun configureNavOptions(builder: NavOptionsBuilder) {
        // No extra navigation options.
    }

    /**
     * The invoke call only forwards to the empty setup.
     */
    override fun invoke(builder: NavOptionsBuilder) = configureNavOptions(builder)
}
