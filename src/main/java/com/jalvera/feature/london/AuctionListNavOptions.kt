/*
 * Provides a NavOptionsBuilder block whose invoke delegates to configureOptions; that method
 * applies nothing, leaving default navigation options.
 */
package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

object AuctionListNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        configureOptions(builder)
    }

    // Default navigation: no options are applied
    fun configureOptions(builder: NavOptionsBuilder) {
    }
}
