/*
 * Stores a BasketArg in a Bundle or navigation route as a JSON string, with put and get going
 * through serializeAsValue and parseValue using the supplied Json.
 */
package com.jalvera.feature.payment.basket.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class BasketArgNavType(
    isNullableAllowed : Boolean,
    val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val string = bundle.getString(key)
        return if (string != null) parseValue(string) else null
    }

    /**
     * Always decodes as BasketArg, whatever BaseNavArg subtype was expected; a JSON null decodes
     * to null.
     */
    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<BasketArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Any non-null value that is not a BasketArg makes the cast throw ClassCastException; null
     * encodes as JSON null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString<BasketArg?>(value as BasketArg?)
    }
}
