/*
 * Encodes a nullable PaintedDamagedArg navigation argument as a JSON string and decodes it back
 * with the injected Json. put stores the string in a Bundle under the key and get reads it, each
 * delegating to serializeAsValue or parseValue.
 */
package com.jalvera.feature.otobid

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.painteddamaged.navigation.PaintedDamagedArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class OtobidNavGraphLambda15ArgType3(isNullableAllowed: Boolean, private val json: Json) :
        NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val value = bundle.getString(key)
        // When the key is absent, null comes back without any decoding, and "null" text also
        // decodes to null.
        return value?.let { parseValue(value) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(PaintedDamagedArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        return bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Passing a BaseNavArg of another subtype makes this cast throw ClassCastException.
        return json.encodeToString(PaintedDamagedArg.serializer().nullable, value as PaintedDamagedArg?)
    }
}
