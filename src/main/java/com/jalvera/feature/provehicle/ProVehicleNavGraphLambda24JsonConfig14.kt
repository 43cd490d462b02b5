/*
 * Sets three Json options and can be called through invoke as a builder block.
 */
package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

object ProVehicleNavGraphLambda24JsonConfig14 : Function1<JsonBuilder, Unit> {
    fun configureJson(`$this$Json`: JsonBuilder) {
        // Extra keys in the input are ignored rather than rejected.
        `$this$Json`.ignoreUnknownKeys = true
        `$this$Json`.isLenient = true
        `$this$Json`.encodeDefaults = false
    }

    override fun invoke(`$this$Json`: JsonBuilder) {
        configureJson(`$this$Json`)
    }
}
