/*
 * Stores the OTP validation argument in a navigation Bundle as a JSON string, using the nullable
 * serializer of OtpValidationArg in both directions. put encodes through serializeAsValue, and get
 * decodes through parseValue.
 */
package com.jalvera.feature.london.ui.otp.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class OtpValidationNavType(
    isNullableAllowed:Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    /**
     * A missing key gives null and skips decoding.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val value : String? = bundle.getString(key)
        return if (value != null) parseValue(value) else null
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        // OtpValidationArg is an object, so any non-null result is that same single instance.
        return json.decodeFromString(OtpValidationArg.serializer().nullable,value) as BaseNavArg?

    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key,serializeAsValue(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(OtpValidationArg.serializer().nullable as KSerializer<BaseNavArg?>,value)
    }

}
