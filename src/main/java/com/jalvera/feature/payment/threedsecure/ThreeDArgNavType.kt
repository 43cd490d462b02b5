/*
 * Turns a nullable navigation argument into a JSON string and back so it can be carried in a route
 * or a Bundle. get and put delegate to parseValue and serializeAsValue, which both use the
 * injected Json with the nullable ThreeDArg serializer.
 */
package com.jalvera.feature.payment.threedsecure

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ThreeDArgNavType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(deserializer = ThreeDArg.serializer().nullable, string = value)

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) =
        bundle.putString(key, serializeAsValue(value))

    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(serializer = ThreeDArg.serializer().nullable, value = value as ThreeDArg?)
}
