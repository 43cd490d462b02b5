/*
 * Converts the buyer-detail navigation argument to a JSON string and back, so it can be stored in
 * a Bundle. put and get store and read that string under the given key. They go through
 * serializeAsValue and parseValue, which share one nullable BuyerDetailArg serializer.
 */
package com.jalvera.feature.london.ui.buyer.detail

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.buyer.detail.navigation.BuyerDetailArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class BuyerDetailArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String
    ): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(
            deserializer = BuyerDetailArg.serializer().nullable,
            string = value
        )
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only a BuyerDetailArg or null can be passed because of the cast. Null is written as the
        // JSON literal null, which parseValue turns back into null.
        return json.encodeToString(
            serializer = BuyerDetailArg.serializer().nullable,
            value = value as BuyerDetailArg?
        )
    }
}
