/*
 * Lets navigation pass a PhoneVerificationCodeArg by encoding it as JSON text in the Bundle and
 * decoding it on the way back. put and get wrap serializeAsValue and parseValue, which share the
 * injected Json and the nullable PhoneVerificationCodeArg serializer, so written and read formats
 * match.
 */
package com.jalvera.feature.otobid

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.phoneverification.code.navigation.PhoneVerificationCodeArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Feature : com.jalvera.feature.otobid.ui.phoneverification.code.navigation
internal class PhoneVerificationCodeNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        // For a null argument the encoder writes the four-character text null, and this call turns
        // that text back into null.
        return json.decodeFromString(PhoneVerificationCodeArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun serializeAsValue(arg: BaseNavArg?): String {
        // Any BaseNavArg other than a PhoneVerificationCodeArg or null throws ClassCastException
        // here.
        val phoneVerificationCodeArgInstance = arg as PhoneVerificationCodeArg?
        json.serializersModule
        return json.encodeToString(PhoneVerificationCodeArg.serializer().nullable, phoneVerificationCodeArgInstance)
    }
}
