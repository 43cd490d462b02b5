/*
 * Lets the navigation library store a navigation argument: bundles hold it as a Parcelable, and
 * route text is parsed from JSON.
 */
package com.jalvera.london.ui.otobid.phoneverification.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.serialization.json.Json

class PhoneVerificationNavType(isNullableAllowed: Boolean) : NavType<NavigationArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): NavigationArg? = bundle.getParcelable(key)
    /**
     * Decoding always yields PhoneVerificationArg, so JSON in the route must match its shape or
     * decoding throws.
     */
    override fun parseValue(value: String): NavigationArg =
        Json.decodeFromString<PhoneVerificationArg>(value)

    override fun put(bundle: Bundle, key: String, value: NavigationArg?) {
        bundle.putParcelable(key, value)
    }
}
