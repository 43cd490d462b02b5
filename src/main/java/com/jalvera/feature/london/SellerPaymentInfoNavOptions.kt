package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options used when navigating to the seller payment information screen.
 * No options are set, so the navigation defaults apply.
 */
object SellerPaymentInfoNavOptions : (NavOptionsBuilder) -> Unit {

    /**
     * Delegates so this object can be passed wherever a NavOptionsBuilder lambda is expected.
     */
    override fun invoke(builder: NavOptionsBuilder) {
        configureNavOptions(builder = builder)
    }

    /**
     * Leaves the builder untouched, so this screen gets the navigation library's default options.
     */
    fun configureNavOptions(builder: NavOptionsBuilder) {
        // Intentionally empty: no navigation options are configured.
    }
}
