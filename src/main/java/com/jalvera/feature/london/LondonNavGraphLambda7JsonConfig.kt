/*
 * Sets a JsonBuilder to skip unknown keys, parse leniently and print compactly; invoke lets the
 * object serve as a Json { } builder block.
 */
package com.jalvera.feature.london

import kotlinx.serialization.json.JsonBuilder

object LondonNavGraphLambda7JsonConfig: Function1<JsonBuilder, Unit> {
    fun configureJson(json: JsonBuilder) {
        json.ignoreUnknownKeys = true
        json.isLenient = true
        json.prettyPrint = false
    }

    override fun invoke(builder: JsonBuilder) {
        configureJson(builder)
    }
}
