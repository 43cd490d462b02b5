/*
 * Passes a ClassifiedClipArg navigation argument as a JSON string. put stores serializeAsValue's
 * output in the bundle, and get reads that string back through parseValue. Both directions use the
 * nullable serializer, so a null argument round-trips as JSON null.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip.navigation

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class ClassifiedClipArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without trying to decode.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(ClassifiedClipArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        // The cast lets the ClassifiedClipArg serializer accept a BaseNavArg-typed value, so the
        // value is encoded as a ClassifiedClipArg.
        return json.encodeToString(ClassifiedClipArg.serializer().nullable as KSerializer<BaseNavArg?>, value)
    }
}
