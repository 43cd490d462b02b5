package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

// Default navigation options: nothing to configure.
object LondonNavGraph34Options1 : (NavOptionsBuilder) -> Unit {
    /**
     * Empty body, so navigation to this destination uses the default NavOptions.
     */
    override fun invoke(builder: NavOptionsBuilder) {}
}
