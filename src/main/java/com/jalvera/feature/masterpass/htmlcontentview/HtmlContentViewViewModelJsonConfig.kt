/*
 * Json builder settings for decoding the view model's argument.
 */
package com.jalvera.feature.masterpass.htmlcontentview

import kotlinx.serialization.json.JsonBuilder

object HtmlContentViewViewModelJsonConfig {
    val JSON_CONFIG: JsonBuilder.() -> Unit = { configureJson() }

    fun JsonBuilder.configureJson() {
        explicitNulls = true
        encodeDefaults = true
        // Strict parsing rejects non-standard JSON such as unquoted keys.
        isLenient = false
    }
}
