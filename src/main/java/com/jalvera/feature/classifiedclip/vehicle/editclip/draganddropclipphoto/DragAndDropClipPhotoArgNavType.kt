/*
 * Carries a DragAndDropClipPhotoArg, or null, through navigation as a JSON string. put and
 * serializeAsValue encode the value, and get and parseValue decode it, all with the injected Json
 * setup.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto.navigation.DragAndDropClipPhotoArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

public class DragAndDropClipPhotoArgNavType(
    private val json: Json,
) : NavType<BaseNavArg?>(true) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val string = bundle.getString(key)
        // A missing key gives null without calling the decoder.
        if (string != null) {
            return parseValue(string)
        }
        return null
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(DragAndDropClipPhotoArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only DragAndDropClipPhotoArg or null may be passed here; any other BaseNavArg subtype
        // fails the cast.
        return json.encodeToString(DragAndDropClipPhotoArg.serializer().nullable, value as DragAndDropClipPhotoArg?)
    }
}
