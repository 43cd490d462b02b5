/*
 * Sets tolerant Json decoding options; invoke delegates here so this object can be passed as a
 * Json builder block.
 */
package com.jalvera.feature.provehicle

import kotlinx.serialization.json.JsonBuilder

object ProVehicleNavGraphLambda19JsonConfig : Function1<JsonBuilder, Unit> {
    fun configureJson(`$this$Json`: JsonBuilder) {
        `$this$Json`.ignoreUnknownKeys = true
        `$this$Json`.isLenient = true
        `$this$Json`.encodeDefaults = false
    }

    override fun invoke(`$this$Json`: JsonBuilder) {
        configureJson(`$this$Json`)
    }
}
