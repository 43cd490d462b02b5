/*
 * Converts a SuccessArg to and from a JSON string so that navigation can carry it in a Bundle. The
 * put and serializeAsValue methods encode the value, and get and parseValue decode it, all with
 * the same nullable serializer and the injected Json instance.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.success

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation.SuccessArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class SuccessArgNavType(
    isNullableAllowed: Boolean, private val json: Json
) :
    NavType<BaseNavArg?>(isNullableAllowed) {
    /**
     * Returns null when the bundle has no string under the key; otherwise decodes it.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val arg: BaseNavArg? = bundle.getString(key)?.let { parseValue(it) }
        return arg
    }

    /**
     * The nullable serializer turns the JSON text null into a null argument instead of failing.
     */
    override fun parseValue(value: String): BaseNavArg? {
        val parsedValue = json.decodeFromString(
            deserializer = SuccessArg.serializer().nullable,
            string = value
        )
        return parsedValue
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * A BaseNavArg that is not a SuccessArg fails the cast with ClassCastException.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        val encodedValue =
            json.encodeToString(
                SuccessArg.serializer().nullable,
                value as SuccessArg?
            )
        return encodedValue
    }
}
