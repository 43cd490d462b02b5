/*
 * Lets Navigation carry an address argument by storing it in the Bundle as a JSON string. It
 * decodes the string back with AddressArg's nullable serializer. get and put go through parseValue
 * and serializeAsValue, so both directions share one format.
 */
package com.jalvera.feature.payment.address

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.payment.address.navigation.AddressArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class AddressArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(AddressArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Any BaseNavArg that is not an AddressArg fails this cast.
        return json.encodeToString(AddressArg.serializer().nullable, value as AddressArg?)
    }
}
