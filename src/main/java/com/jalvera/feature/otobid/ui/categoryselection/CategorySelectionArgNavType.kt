/*
 * Moves a CategorySelectionArg through navigation as a JSON string, encoded and decoded with the
 * injected Json.
 */
package com.jalvera.feature.otobid.ui.categoryselection

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.categoryselection.navigation.CategorySelectionArg
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Nullable type: a null value is written as JSON null and decoded back to null, and get also
 * returns null when the key is missing.
 */
class CategorySelectionArgNavType(private val json: Json) : NavType<BaseNavArg?>(true) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<CategorySelectionArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Only a CategorySelectionArg or null may be passed here; any other BaseNavArg subtype fails
     * this cast.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString(value as CategorySelectionArg?)
    }
}
