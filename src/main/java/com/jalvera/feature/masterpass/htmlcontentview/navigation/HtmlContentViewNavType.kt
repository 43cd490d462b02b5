/*
 * Lets the navigation library store the HTML screen's argument as JSON text. put writes the string
 * made by serializeAsValue into the Bundle, and get reads that string back through parseValue.
 * Both paths use the nullable HtmlContentViewArg serializer.
 */
package com.jalvera.feature.masterpass.htmlcontentview.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class HtmlContentViewNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(
    isNullableAllowed
) {
    /**
     * A missing key gives null.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val arg = bundle.getString(key)
        return arg?.let {
            parseValue(it)
        }
    }

    /**
     * The JSON literal null decodes to null.
     */
    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(HtmlContentViewArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Any BaseNavArg other than HtmlContentViewArg fails this cast.
        return json.encodeToString(HtmlContentViewArg.serializer().nullable, value as HtmlContentViewArg?)
    }
}
