/*
 * Json builder settings for encoding and decoding the navigation argument.
 */
package com.jalvera.feature.masterpass.htmlcontentview.navigation

import kotlinx.serialization.json.JsonBuilder

object HtmlContentViewNavigationJsonConfig {
    val JSON_CONFIG: JsonBuilder.() -> Unit = { configureJson() }

    fun JsonBuilder.configureJson() {
        // A null agreementText is written out as an explicit null.
        explicitNulls = true
        encodeDefaults = true
        isLenient = false
    }
}
