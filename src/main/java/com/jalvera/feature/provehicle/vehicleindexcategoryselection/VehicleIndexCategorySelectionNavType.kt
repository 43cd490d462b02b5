/*
 * Keeps the navigation argument in a Bundle as one JSON string. put and get delegate to
 * serializeAsValue and parseValue. Both of those use the injected Json with the nullable
 * serializer of VehicleIndexCategorySelectionArg, so a null argument round-trips as JSON null.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation.VehicleIndexCategorySelectionArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * NavType that keeps a [VehicleIndexCategorySelectionArg] in a bundle as a JSON string.
 */
internal class VehicleIndexCategorySelectionNavType(
    isNullable: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullable) {
    override fun get(
        bundle: Bundle,
        key: String
    ): BaseNavArg? {
        // A key that is missing or holds a null string returns null without parsing. A stored JSON
        // null also decodes to null.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    /**
     * Decoding always yields a VehicleIndexCategorySelectionArg or null, whatever BaseNavArg
     * subtype was declared at the call site.
     */
    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            VehicleIndexCategorySelectionArg.serializer().nullable,
            value
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The cast widens the concrete argument serializer to BaseNavArg?, so value must be a
     * VehicleIndexCategorySelectionArg or null for encoding to work.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            VehicleIndexCategorySelectionArg.serializer().nullable as KSerializer<BaseNavArg?>,
            value
        )
    }
}
