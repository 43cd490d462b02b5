/*
 * Turns a nullable BasicInfoArg navigation argument into a JSON string and back using the injected
 * Json. put writes that string into a Bundle and get reads it back, with serializeAsValue and
 * parseValue doing the conversions.
 */
package com.jalvera.feature.otobid

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.basicinfo.navigation.BasicInfoArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class OtobidNavGraphLambda13ArgType3(isNullableAllowed: Boolean, private val json: Json) :
        NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val value = bundle.getString(key)
        // An absent key gives null with no decoding, and the text "null" decodes to null.
        return value?.let { parseValue(value) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(BasicInfoArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        return bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Any BaseNavArg that is not a BasicInfoArg makes this cast throw.
        return json.encodeToString(BasicInfoArg.serializer().nullable, value as BasicInfoArg?)
    }
}
