/*
 * Lets navigation carry a ParisPaymentArg as a JSON string. put and serializeAsValue encode it,
 * while get and parseValue decode it with the injected Json. Both directions use the nullable
 * serializer, so a null argument round-trips as JSON null.
 */
package com.jalvera.feature.payment.payment

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.payment.payment.paris.navigation.ParisPaymentArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ParisPaymentNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(ParisPaymentArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        // Any non-null value must be a ParisPaymentArg, because any other BaseNavArg subtype fails
        // the cast with ClassCastException.
        return json.encodeToString(ParisPaymentArg.serializer().nullable, value as ParisPaymentArg?)
    }
}
