/*
 * Converts a ServiceFeeArg navigation argument to and from a JSON string so it can travel in a
 * Bundle or a route segment. Both get and put go through parseValue and serializeAsValue, and
 * those two use the Json passed to the constructor.
 */
package com.jalvera.feature.london.ui.servicefee

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.servicefee.navigation.ServiceFeeArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class ServiceFeeArgNavType(
    isNullableValue: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableValue) {
    /**
     * A missing key yields null without calling the decoder.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<ServiceFeeArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString<ServiceFeeArg?>(value as ServiceFeeArg?)
    }
}
