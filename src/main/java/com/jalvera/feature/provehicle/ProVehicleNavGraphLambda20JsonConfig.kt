package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

/**
 * Passed where a Function1<JsonBuilder, Unit> is expected, such as a Json builder block.
 */
object ProVehicleNavGraphLambda20JsonConfig : Function1<JsonBuilder, Unit> {
    fun configureJson(`$this$Json`: JsonBuilder) {
        `$this$Json`.e(true)
        `$this$Json`.d(true)
        `$this$Json`.c(false)
    }

    /**
     * Forwards to configureJson so the object itself can act as the builder lambda.
     */
    override fun invoke(`$this$Json`: JsonBuilder) {
        configureJson(`$this$Json`)
    }
}
