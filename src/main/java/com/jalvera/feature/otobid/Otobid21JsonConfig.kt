/*
 * Acts as a (JsonBuilder) -> Unit block whose invoke sets decoding to ignore unknown keys and
 * accept lenient input, and output compact.
 */
package com.jalvera.feature.otobid

import kotlinx.serialization.json.JsonBuilder

internal object Otobid21JsonConfig : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        configureJsonBuilder(builder)
    }

    fun configureJsonBuilder(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }
}
