/*
 * Navigation type that stores a ServiceFeeArg in a Bundle as JSON text, using parseValue and
 * serializeAsValue for both route values and Bundle entries.
 */
package com.jalvera.feature.london.ui.servicefee.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ServiceFeeNavArgType(
    isNullableValue: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableValue) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<ServiceFeeArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Any BaseNavArg other than a ServiceFeeArg or null fails the cast with a ClassCastException;
     * null encodes as the JSON literal null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString<ServiceFeeArg?>(value as ServiceFeeArg?)
    }
}
