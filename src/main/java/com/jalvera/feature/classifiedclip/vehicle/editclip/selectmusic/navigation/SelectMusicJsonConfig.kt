/*
 * Supplies the Json builder settings used to encode and decode the select-music argument.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectmusic.navigation

import kotlinx.serialization.json.JsonBuilder

object SelectMusicJsonConfig: (JsonBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonBuilder) {
        jsonBuilder.configureJson()
    }
}

private fun JsonBuilder.configureJson() {
    encodeDefaults = true
    // Null properties are left out when encoding, and missing nullable ones decode as null.
    explicitNulls = false
    // A null for a non-nullable field that has a default decodes to that default.
    coerceInputValues = true
}
