/*
 * Lets the navigation library keep the argument in a Bundle as a Parcelable and build it from a
 * JSON string in a route, with null allowed.
 */
package com.jalvera.feature.london.pro.touchpoint.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.serialization.json.Json

internal class LondonProTouchPointArgNavType : NavType<NavigationArg>(isNullableAllowed = true) {

    override fun get(bundle: Bundle, key: String): NavigationArg? {
        return bundle.getParcelable<NavigationArg>(key)
    }

    override fun parseValue(value: String): NavigationArg {
        // Malformed or mismatched JSON makes the decode throw rather than return null.
        return Json.decodeFromString<LondonProTouchPointArg>(value)
    }

    override fun put(bundle: Bundle, key: String, value: NavigationArg) {
        bundle.putParcelable(key, value)
    }
}
