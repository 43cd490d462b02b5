/*
 * Converts the screen argument between navigation strings and Bundle entries: put encodes through
 * serializeAsValue and stores a string, and get reads that string back through parseValue, so both
 * ends share one JSON format.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class DiscoveryInfluencerArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        // A JSON null literal decodes to a null argument.
        return json.decodeFromString(DiscoveryInfluencerArg.serializer().nullable, value)
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Any BaseNavArg other than DiscoveryInfluencerArg fails this cast with a
        // ClassCastException.
        return json.encodeToString(DiscoveryInfluencerArg.serializer().nullable, value as DiscoveryInfluencerArg?)
    }
}
