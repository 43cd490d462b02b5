/*
 * Converts the HTML content screen's navigation argument to and from a JSON string, so that a
 * Bundle or a route can carry it as plain text. get reads the string stored under the key and
 * hands it to parseValue, and put stores the text made by serializeAsValue. Both directions use
 * the nullable HtmlContentViewArg serializer with the injected Json.
 */
package com.jalvera.feature.masterpass.htmlcontentview

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.htmlcontentview.navigation.HtmlContentViewArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class HtmlContentViewArgType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(
    isNullableAllowed
) {
    /**
     * A missing key gives null without any decoding.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val arg = bundle.getString(key)
        return arg?.let {
            parseValue(it)
        }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(HtmlContentViewArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The value must be an HtmlContentViewArg or null, or the cast fails.
        return json.encodeToString(HtmlContentViewArg.serializer().nullable, value as HtmlContentViewArg?)
    }
}
