/*
 * Converts a CitiesArg navigation argument to and from JSON text in a Bundle: put stores the
 * string from serializeAsValue, get reads it back through parseValue, and both use the json field.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities.navigation.CitiesArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ProVehicleNavGraphLambda36NavType protected constructor() : NavType<BaseNavArg?>(
    isNullableAllowed = false,
) {
    public override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? {
        val bundleValue = bundle.getString(key)
        // A missing key or a null string yields null without decoding.
        return if (bundleValue != null) parseValue(value = bundleValue) else null
    }

    public override fun parseValue(value: String): BaseNavArg? {
        this.json.serializersModule
        return this.json.decodeFromString<BaseNavArg?>(CitiesArg.serializer().nullable, string = value)
    }

    public override fun put(
        bundle: Bundle,
        key: String,
        `value`: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(value = `value`))
    }

    public override fun serializeAsValue(`value`: BaseNavArg?): String {
        this.json.serializersModule
        // Any other non-null BaseNavArg makes this cast throw ClassCastException; null encodes as
        // the text null, which parseValue decodes back to null.
        return this.json.encodeToString<CitiesArg?>(CitiesArg.serializer().nullable, value = `value` as CitiesArg?)
    }

    /**
     * Must be assigned before any conversion, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var json: Json
}
