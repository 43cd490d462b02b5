/*
 * Acts as a no-op NavOptionsBuilder lambda: invoke calls applyNavOptions, which leaves the
 * builder's default options untouched.
 */
package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

object BuyerDetailNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        applyNavOptions(builder)
    }

    fun applyNavOptions(builder: NavOptionsBuilder) {
        // Default navigation options; nothing is changed
    }
}
