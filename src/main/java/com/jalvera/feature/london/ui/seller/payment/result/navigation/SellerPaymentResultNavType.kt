/*
 * Carries the payment result navigation argument through a Bundle as a JSON string: put and get
 * store and read that string under the given key, while serializeAsValue and parseValue encode and
 * decode it with the injected Json as a nullable SellerPaymentResultNavArg.
 */
package com.jalvera.feature.london.ui.seller.payment.result.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class SellerPaymentResultNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {

    /**
     * A missing key gives null without calling parseValue.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(
            SellerPaymentResultNavArg.serializer().nullable,
            value,
        )
    }

    override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(arg))
    }

    /**
     * Only null or a SellerPaymentResultNavArg may be passed here, since any other BaseNavArg type
     * fails the cast before encoding.
     */
    override fun serializeAsValue(arg: BaseNavArg?): String {
        return json.encodeToString(
            SellerPaymentResultNavArg.serializer().nullable,
            arg as SellerPaymentResultNavArg?,
        )
    }
}
