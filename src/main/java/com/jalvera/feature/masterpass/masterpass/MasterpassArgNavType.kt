/*
 * Stores a MasterpassArg in a navigation Bundle as one JSON string and reads it back with the
 * injected Json. Both directions use the nullable serializer, so a null argument round-trips.
 */
package com.jalvera.feature.masterpass.masterpass

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.masterpass.navigation.MasterpassArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class MasterpassArgNavType(
    private val json: Json,
    isNullableAllowed: Boolean = true
) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {

    /**
     * A missing key returns null without parsing; otherwise the stored string goes through
     * parseValue.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(MasterpassArg.serializer().nullable, value) as BaseNavArg?

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    /**
     * The cast means only a MasterpassArg or null may be passed here.
     */
    override fun serializeAsValue(arg: BaseNavArg?): String =
        json.encodeToString(MasterpassArg.serializer().nullable, arg as MasterpassArg?)
}
