/*
 * Serves as a navOptions builder block through invoke; no option is changed, so defaults stay in
 * effect.
 */
package com.jalvera.feature.provehicle

import androidx.navigation.NavOptionsBuilder

object ProVehicleNavGraphLambda24NavOptions10 : Function1<NavOptionsBuilder, Unit> {
    fun configureNavOptions(`$this$navOptions`: NavOptionsBuilder) {
    }

    override fun invoke(`$this$navOptions`: NavOptionsBuilder) {
        configureNavOptions(`$this$navOptions`)
    }
}
