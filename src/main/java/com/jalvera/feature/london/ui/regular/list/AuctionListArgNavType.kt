/*
 * Carries a navigation argument through a Bundle as a JSON string, encoding and decoding it with
 * the AuctionListArg serializer and the injected Json instance. put stores the output of
 * serializeAsValue under the key, and get reads that string back and passes it to parseValue.
 */
package com.jalvera.feature.london.ui.regular.list

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.regular.list.navigation.AuctionListArg

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class AuctionListArgNavType(isNullable: Boolean, private val json: Json) : NavType<BaseNavArg?>(isNullable) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null without calling the decoder.
        return bundle.getString(key)
            ?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(AuctionListArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(
            key,
            serializeAsValue(value)
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        return json.encodeToString(AuctionListArg.serializer().nullable as KSerializer<BaseNavArg?>, value)
    }

}
