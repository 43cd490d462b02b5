/*
 * Json settings for this argument: lenient parsing and unknown keys skipped, but invalid values
 * are not coerced to defaults.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation

import kotlinx.serialization.json.JsonBuilder

internal object DragAndDropClipPhotoJsonConfig {
    fun configureJson(json: JsonBuilder) {
        json.apply {
            isLenient = true
            ignoreUnknownKeys = true
            coerceInputValues = false
        }
    }
}
