/*
 * Stores the offering-bidding argument in a navigation Bundle as a JSON string, using the nullable
 * serializer of AuctionListOfferingBiddingAgreementArg in both directions. put writes the string
 * through serializeAsValue, and get reads it back through parseValue.
 */
package com.jalvera.feature.london.ui.offeringbidding.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class AuctionListOfferingBiddingAgreementNavType(
    isNullableAllowed:Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    /**
     * A missing key yields null without calling the decoder.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val value : String? = bundle.getString(key)
        return if (value != null) parseValue(value) else null
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.serializersModule
        // Because the serializer is nullable, the JSON text null decodes to a null argument.
        return json.decodeFromString(AuctionListOfferingBiddingAgreementArg.serializer().nullable,value) as BaseNavArg?

    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key,serializeAsValue(value))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(AuctionListOfferingBiddingAgreementArg.serializer().nullable as KSerializer<BaseNavArg?>,value)
    }

}
