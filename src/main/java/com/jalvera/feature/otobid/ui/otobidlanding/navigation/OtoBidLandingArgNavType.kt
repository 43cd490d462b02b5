/*
 * Converts the landing screen's argument between a JSON string and a Bundle entry: put stores the
 * text from serializeAsValue under the key, and get reads that text back through parseValue with
 * the same Json instance.
 */
package com.jalvera.feature.otobid.ui.otobidlanding.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class OtoBidLandingArgNavType(nullableAllowed: Boolean, private val json: Json) :
    NavType<BaseNavArg?>(nullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String
    ): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<OtoBidLandingArg?>(value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only an OtoBidLandingArg or null is accepted here; any other BaseNavArg subtype makes
        // this cast throw.
        return json.encodeToString<OtoBidLandingArg?>(value as OtoBidLandingArg?)
    }
}
