/*
 * Stores the argument in a Bundle as a JSON string: put and get route through serializeAsValue and
 * parseValue, so both directions must use the same Json settings.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DragAndDropClipPhotoArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<DragAndDropClipPhotoArg?>(isNullableAllowed) {

    /**
     * A missing key gives null without any parsing.
     */
    override fun get(bundle: Bundle, key: String): DragAndDropClipPhotoArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    /**
     * Decodes as a nullable type, so the text null yields null rather than an error.
     */
    override fun parseValue(value: String): DragAndDropClipPhotoArg? {
        return json.decodeFromString<DragAndDropClipPhotoArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: DragAndDropClipPhotoArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: DragAndDropClipPhotoArg?): String {
        return json.encodeToString<DragAndDropClipPhotoArg?>(value)
    }
}
