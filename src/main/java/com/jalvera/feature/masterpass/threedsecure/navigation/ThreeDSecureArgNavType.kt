/*
 * Lets the navigation library store a ThreeDSecureArg as a JSON string: put and serializeAsValue
 * encode it with the supplied Json, while get and parseValue decode it, and the nullable
 * serializer lets a null value round-trip as the JSON literal null.
 */
package com.jalvera.feature.masterpass.threedsecure.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ThreeDSecureArgNavType(isNullableAllowed: Boolean, private val json: Json) :
    NavType<ThreeDSecureArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): ThreeDSecureArg? {
        // A missing key yields null without any parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): ThreeDSecureArg? {
        return json.decodeFromString(ThreeDSecureArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: ThreeDSecureArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: ThreeDSecureArg?): String {
        return json.encodeToString(ThreeDSecureArg.serializer().nullable, value)
    }
}
