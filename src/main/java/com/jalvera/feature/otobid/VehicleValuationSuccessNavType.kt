/*
 * Keeps a VehicleValuationSuccessArg in a navigation Bundle as JSON text and rebuilds it when
 * read. put and get delegate to serializeAsValue and parseValue, which both use the injected Json
 * and the nullable VehicleValuationSuccessArg serializer, so null is written as the literal null
 * and decoded back to null.
 */
package com.jalvera.feature.otobid

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation.VehicleValuationSuccessArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Feature : com.jalvera.feature.otobid.ui.vehiclevaluationsuccess.navigation
internal class VehicleValuationSuccessNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // If the key is absent, getString returns null and parseValue is not called, so the result
        // is null.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(VehicleValuationSuccessArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun serializeAsValue(arg: BaseNavArg?): String {
        // Passing any BaseNavArg other than a VehicleValuationSuccessArg or null throws
        // ClassCastException here.
        val vehicleValuationSuccessArgInstance = arg as VehicleValuationSuccessArg?
        json.serializersModule
        return json.encodeToString(VehicleValuationSuccessArg.serializer().nullable, vehicleValuationSuccessArgInstance)
    }
}
