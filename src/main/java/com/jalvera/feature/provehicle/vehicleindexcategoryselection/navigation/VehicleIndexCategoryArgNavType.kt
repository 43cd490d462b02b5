/*
 * Converts the category-selection navigation argument to and from a JSON string kept in a Bundle.
 * put stores the serializeAsValue output, and get feeds the stored string back through parseValue.
 * Both use the nullable serializer, so a null argument round-trips.
 */
package com.jalvera.feature.provehicle.vehicleindexcategoryselection.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class VehicleIndexCategoryArgNavType(
    nullable: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = nullable) {
    /**
     * A missing key returns null without parsing.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = VehicleIndexCategorySelectionArg.serializer().nullable,
            string = value
        )
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) =
        bundle.putString(key, serializeAsValue(value))

    /**
     * Only a VehicleIndexCategorySelectionArg or null may be passed; any other BaseNavArg subtype
     * makes the cast throw.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            serializer = VehicleIndexCategorySelectionArg.serializer().nullable,
            value = value as VehicleIndexCategorySelectionArg?
        )
    }
}
