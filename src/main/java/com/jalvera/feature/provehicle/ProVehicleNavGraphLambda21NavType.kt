/*
 * Turns VehicleIndexQueryArg navigation arguments into JSON strings for a Bundle and back. get and
 * put delegate to parseValue and serializeAsValue, which both work through the lateinit json
 * instance.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexquery.navigation.VehicleIndexQueryArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ProVehicleNavGraphLambda21NavType protected constructor() : NavType<BaseNavArg?>(false) {
    /**
     * Assign before the first call; every conversion method reads it.
     */
    lateinit var json: Json

    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? = bundle.getString(key)?.let { parseValue(it) }

    /**
     * The input "null" decodes to null because the deserializer is wrapped with nullable.
     */
    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        @Suppress("UNCHECKED_CAST")
        return json.decodeFromString(
            deserializer = VehicleIndexQueryArg.serializer().nullable,
            string = value,
        ) as BaseNavArg?
    }

    override fun put(
        bundle: Bundle,
        key: String,
        arg: BaseNavArg?,
    ) {
        bundle.putString(
            key,
            serializeAsValue(arg),
        )
    }

    /**
     * Passing a value that is not a VehicleIndexQueryArg fails at the cast.
     */
    override fun serializeAsValue(arg: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            serializer = VehicleIndexQueryArg.serializer().nullable,
            arg as VehicleIndexQueryArg?,
        )
    }
}
