/*
 * A NavOptionsBuilder block that changes nothing, so navigation given it keeps default options;
 * invoke only delegates to configureNavOptions.
 */
package com.jalvera.feature.london

import androidx.navigation.NavOptionsBuilder

object LondonNavGraphLambda8NavOptions: Function1<NavOptionsBuilder, Unit> {
    fun configureNavOptions(
        builder: NavOptionsBuilder,
    ) {
    }

    override fun invoke(builder: NavOptionsBuilder) {
        configureNavOptions(builder)
    }
}
