/*
 * Saves a VehicleIndexResultArg navigation argument in a Bundle as a JSON string under the given
 * key and reads it back. put goes through serializeAsValue and get goes through parseValue, and
 * both of those use the json field, so json must be assigned before any of them runs.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexresult.navigation.VehicleIndexResultArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Stores the navigation argument in the bundle as a JSON string.
class ProVehicleNavGraphLambda11NavType protected constructor() :
    NavType<BaseNavArg?>(false)
{
    lateinit var json: Json

    /**
     * An absent key gives null without any parsing.
     */
    override operator fun `get`(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let {
        parseValue(it)
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return (json.decodeFromString(VehicleIndexResultArg.Companion.serializer().nullable, value) as BaseNavArg?)
    }

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun serializeAsValue(arg: BaseNavArg?): String {
        json.serializersModule
        // A null arg is written as the JSON text null, which parseValue decodes back to null; a
        // non-null arg of any other type throws ClassCastException at this cast.
        return json.encodeToString(VehicleIndexResultArg.Companion.serializer().nullable, arg as VehicleIndexResultArg?)
    }}
