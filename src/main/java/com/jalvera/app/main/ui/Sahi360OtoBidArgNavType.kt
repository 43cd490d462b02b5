/*
 * Stores an OtoBidLandingArg in a Bundle or a route as JSON text, encoding in put through
 * serializeAsValue and decoding in get through parseValue with the Json passed in.
 */
package com.jalvera.app.main.ui

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.OtoBidLandingArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class Sahi360OtoBidArgNavType(isNullableAllowed: Boolean, val json: Json) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without calling parseValue.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<OtoBidLandingArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Throws ClassCastException unless the value is null or an OtoBidLandingArg.
        return json.encodeToString(value as OtoBidLandingArg?)
    }
}
