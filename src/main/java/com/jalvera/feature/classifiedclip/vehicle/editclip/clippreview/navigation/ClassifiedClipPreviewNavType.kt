/*
 * Stores the preview argument in a Bundle as a JSON string and decodes it back. put, get and
 * parseValue all use the same nullable serializer, so a null value round-trips as the JSON literal
 * null.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.clippreview.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ClassifiedClipPreviewNavType(
    isNullableAllowed: Boolean, private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(ClassifiedClipPreviewArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.run {
            // The cast throws ClassCastException for any BaseNavArg that is not a
            // ClassifiedClipPreviewArg.
            encodeToString(
                ClassifiedClipPreviewArg.serializer().nullable, value as ClassifiedClipPreviewArg?
            )
        }
    }
}
