/*
 * Tells Navigation how to read and write the info argument, using Parcelable entries for bundles
 * and JSON for values parsed from route strings.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.info.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.common.feature.navigation.NavigationArg
import kotlinx.serialization.json.Json

internal class InfoArgNavType(isNullableAllowed: Boolean) : NavType<NavigationArg>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): NavigationArg? = bundle.getParcelable(key)

    /**
     * Always decodes as InfoArg, and malformed JSON throws.
     */
    override fun parseValue(value: String): NavigationArg = Json.decodeFromString<InfoArg>(value)

    override fun put(bundle: Bundle, key: String, value: NavigationArg) = bundle.putParcelable(key, value)
}
