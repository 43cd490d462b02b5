/*
 * Carries an OtoBidLandingArg through navigation as JSON text: put encodes it into the Bundle
 * through serializeAsValue, and get reads it back through parseValue, both using the supplied
 * Json.
 */
package com.jalvera.app.main.ui

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.otobidlanding.navigation.OtoBidLandingArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class LondonOtoBidArgNavType(isNullableAllowed: Boolean, val json: Json) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<OtoBidLandingArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Any non-null argument other than an OtoBidLandingArg fails the cast, and null encodes as
        // the JSON text null.
        return json.encodeToString(value as OtoBidLandingArg?)
    }
}
