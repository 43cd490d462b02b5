/*
 * Sets up the navigation Json to ignore unknown keys, accept lenient input and write compact
 * output.
 */
package com.jalvera.feature.otobid.ui.basicinfo.navigation

import kotlinx.serialization.json.JsonBuilder

object BasicInfoNavigationJsonConfig {
    fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
        builder.prettyPrint = false
    }
}
