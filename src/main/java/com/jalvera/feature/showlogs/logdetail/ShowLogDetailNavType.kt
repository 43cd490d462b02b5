/*
 * Stores a log detail argument in a navigation Bundle as a JSON string and restores it with the
 * same Json instance.
 */
package com.jalvera.feature.showlogs.logdetail

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.showlogs.logdetail.navigation.ShowLogDetailArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * The true flag marks the type nullable; null encodes as the JSON literal null and decodes back to
 * null.
 */
class ShowLogDetailNavType(private val json: Json) : NavType<BaseNavArg?>(true) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(ShowLogDetailArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only ShowLogDetailArg or null is accepted; any other BaseNavArg fails this cast.
        val arg = (value as ShowLogDetailArg?)
        json.serializersModule
        return json.encodeToString(ShowLogDetailArg.serializer().nullable, arg)
    }
}
