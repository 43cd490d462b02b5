/*
 * Lets the navigation library store a SellerListArg in a Bundle as a JSON string. put encodes
 * through serializeAsValue, while get reads the string back and hands it to parseValue, which
 * decodes it with the injected Json instance.
 */
package com.jalvera.feature.london.ui.seller.list.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class SellerListArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key gives null without any parsing.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<SellerListArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString(SellerListArg.serializer().nullable, value as SellerListArg?)
    }
}
