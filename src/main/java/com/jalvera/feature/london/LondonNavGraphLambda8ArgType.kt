/*
 * A Navigation NavType that carries an AuctionListArg through a Bundle as JSON text, encoded and
 * decoded with the injected Json and a nullable serializer. put stores the string from
 * serializeAsValue, and get passes the stored string to parseValue, so a missing key returns null
 * without any parsing.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.regular.list.navigation.AuctionListArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class LondonNavGraphLambda8ArgType(
    isNullableAllowed: Boolean,
    private val json: Json
): NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val arg = bundle.getString(key)
        return arg?.let { parseValue(arg) }
    }

    override fun parseValue(`value`: String): BaseNavArg? {
        json.serializersModule
        return (json.decodeFromString(AuctionListArg.serializer().nullable, value) as
                BaseNavArg?)
    }

    override fun put(
        bundle: Bundle,
        key: String,
        arg: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(arg))
    }

    override fun serializeAsValue(arg: BaseNavArg?): String {
        json.serializersModule
        // Any value that is not an AuctionListArg fails this cast.
        return json.encodeToString(AuctionListArg.serializer().nullable,  arg as AuctionListArg?)
    }
}
