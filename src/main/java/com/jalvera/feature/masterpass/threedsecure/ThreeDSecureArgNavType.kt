/*
 * Lets navigation carry a ThreeDSecureArg in a Bundle as a JSON string, using
 * kotlinx.serialization. Writes go put → serializeAsValue and reads go get → parseValue. A missing
 * key yields null without any parsing.
 */
package com.jalvera.feature.masterpass.threedsecure

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.threedsecure.navigation.ThreeDSecureArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class ThreeDSecureArgNavType(private val json: Json) : NavType<BaseNavArg?>(
    isNullableAllowed = true
) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    /**
     * Because the serializer is nullable, the JSON literal null decodes to a null argument rather
     * than failing.
     */
    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(
            deserializer = ThreeDSecureArg.serializer().nullable,
            string = value
        ) as BaseNavArg?
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The value is cast to ThreeDSecureArg before encoding, so only that subtype can be written.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString(
            serializer = ThreeDSecureArg.serializer().nullable,
            value = value as ThreeDSecureArg?
        )
    }
}
