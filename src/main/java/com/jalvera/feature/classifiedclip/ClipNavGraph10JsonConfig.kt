/*
 * This object is given as builderAction when the drag-and-drop argument's Json is built, and
 * invoking it applies configureJson.
 */
package com.jalvera.feature.classifiedclip

import kotlinx.serialization.json.JsonBuilder

object ClipNavGraph10JsonConfig : (JsonBuilder) -> Unit {
    // Json settings used for the navigation argument.
    fun configureJson(jsonBuilder: JsonBuilder) {
        // Extra fields in incoming JSON are skipped instead of failing the decode.
        jsonBuilder.ignoreUnknownKeys = true
        jsonBuilder.isLenient = true
        jsonBuilder.encodeDefaults = false
    }

    override fun invoke(jsonBuilder: JsonBuilder) {
        configureJson(jsonBuilder)
    }
}
