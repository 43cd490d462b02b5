/*
 * Callable JsonBuilder setup: lenient input, unknown keys ignored on decode, compact output.
 */
package com.jalvera.feature.masterpass

import kotlinx.serialization.json.JsonBuilder

object MasterpassNavJsonConfig : (JsonBuilder) -> Unit {
    fun JsonBuilder.configureJson() {
        ignoreUnknownKeys = true
        isLenient = true
        prettyPrint = false
    }

    /**
     * Makes the object usable directly as a Json builder lambda.
     */
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.configureJson()
    }
}
