/*
 * Converts the tour list navigation argument between a BaseNavArg object and a JSON string using
 * the VehicleVirtualTourListArg serializer. The value is stored in a Bundle as that string, and
 * the Json instance comes from the caller.
 */
package com.jalvera.feature.vehiclevirtualtour.tourlist.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleVirtualTourListArgNavType(allowNullable: Boolean, private val json: Json) :
    NavType<BaseNavArg?>(isNullableAllowed = allowNullable) {

    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? {
        // A missing key yields null without calling the decoder.
        return bundle.getString(key)?.let { parseValue(value = it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        // The nullable wrapper makes a JSON null decode to null instead of throwing.
        return json.decodeFromString(VehicleVirtualTourListArg.serializer().nullable, value)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        @Suppress("UNCHECKED_CAST")
        return json.encodeToString(
            VehicleVirtualTourListArg.serializer().nullable as KSerializer<BaseNavArg?>,
            value,
        )
    }
}
