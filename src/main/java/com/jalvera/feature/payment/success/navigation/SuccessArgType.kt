/*
 * Stores a navigation argument in a Bundle as a JSON string, using SuccessNavArg's serializer in
 * both directions; get and put route through parseValue and serializeAsValue, so the supplied Json
 * decides the format.
 */
package com.jalvera.feature.payment.success.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class SuccessArgType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without attempting to decode.
        return bundle.getString(key)?.let {
            parseValue(it)
        }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<SuccessNavArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Callers must pass a SuccessNavArg or null; any other BaseNavArg subtype fails this cast.
        return json.encodeToString<SuccessNavArg?>(value as SuccessNavArg?)
    }
}
