/*
 * Stores a Sahi360CategoriesArg in a Bundle as a JSON string, using the injected Json instance.
 * put goes through serializeAsValue and get goes through parseValue. Both use the nullable
 * serializer, so a null argument is written as JSON null and reads back as null.
 */
package com.jalvera.feature.sahi360.categories

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.feature.sahi360.categories.navigation.Sahi360CategoriesArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class Sahi360CategoriesArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) :
    NavType<Sahi360CategoriesArg?>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String,
    ): Sahi360CategoriesArg? {
        val value = bundle.getString(key)
        // A missing key returns null without parsing, while malformed JSON makes decodeFromString
        // throw.
        return value?.let(::parseValue)
    }

    override fun parseValue(value: String): Sahi360CategoriesArg? {
        return json.decodeFromString(Sahi360CategoriesArg.serializer().nullable, value)

    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: Sahi360CategoriesArg?,
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: Sahi360CategoriesArg?): String {
        return json.encodeToString(Sahi360CategoriesArg.serializer().nullable, value)
    }


}
