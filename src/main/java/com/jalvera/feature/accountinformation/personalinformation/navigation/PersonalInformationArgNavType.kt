/*
 * Turns PersonalInformationArg into a JSON string and back, so that Navigation can keep it in a
 * Bundle or in route text. The put and get methods go through serializeAsValue and parseValue, so
 * a Bundle entry holds the same JSON string a route segment carries.
 */
package com.jalvera.feature.accountinformation.personalinformation.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class PersonalInformationArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without any parsing; otherwise the stored string is decoded.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    /**
     * Because the serializer is nullable, the JSON literal null decodes to a null argument.
     */
    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json
            .decodeFromString(PersonalInformationArg.Companion.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Only a PersonalInformationArg or null can be passed here; any other BaseNavArg fails the
     * cast and throws.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json
            .encodeToString(PersonalInformationArg.Companion.serializer().nullable, value as PersonalInformationArg?)
    }
}
