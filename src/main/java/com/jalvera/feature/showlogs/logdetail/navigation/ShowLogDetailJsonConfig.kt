/*
 * Json settings for the detail argument: lenient parsing, unknown keys skipped, compact output.
 */
package com.jalvera.feature.showlogs.logdetail.navigation

import kotlinx.serialization.json.JsonBuilder

internal val ShowLogDetailJsonConfig: JsonBuilder.() -> Unit = {
    isLenient = true
    ignoreUnknownKeys = true
    prettyPrint = false
}
