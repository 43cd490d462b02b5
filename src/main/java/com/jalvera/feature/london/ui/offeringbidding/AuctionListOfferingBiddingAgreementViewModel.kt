/*
 * Reads the "arg" string from saved state at construction and decodes it into an
 * AuctionListOfferingBiddingAgreementArg through a one-off NavType whose parseValue uses a
 * lenient, unknown-key-tolerant Json, so arg is null when the entry is absent.
 */
package com.jalvera.feature.london.ui.offeringbidding

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import com.jalvera.common.feature.SahiViewModel
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.offeringbidding.navigation.AuctionListOfferingBiddingAgreementArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@HiltViewModel
class AuctionListOfferingBiddingAgreementViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    SahiViewModel(savedStateHandle = savedStateHandle) {

    // The navigation argument arrives as a JSON string under the "arg" key.
    val arg: AuctionListOfferingBiddingAgreementArg? =
        savedStateHandle.get<String>("arg")?.let { value ->
            val json = Json {
                // Lenient mode accepts loosely quoted JSON, and ignoreUnknownKeys keeps extra
                // fields in the payload from failing the decode.
                isLenient = true
                ignoreUnknownKeys = true
                prettyPrint = false
            }
            object : NavType<BaseNavArg?>(true) {
                override fun get(bundle: Bundle, key: String): BaseNavArg? {
                    val string = bundle.getString(key)
                    // A missing bundle key yields null instead of an exception.
                    return if (string != null) parseValue(string) else null
                }

                /**
                 * With the nullable serializer, a JSON literal null decodes to null, while
                 * malformed text throws.
                 */
                override fun parseValue(value: String): BaseNavArg? =
                    json.decodeFromString(AuctionListOfferingBiddingAgreementArg.serializer().nullable, value)

                override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
                    bundle.putString(key, serializeAsValue(value))
                }

                /**
                 * The cast throws ClassCastException for any BaseNavArg that is not this argument
                 * type.
                 */
                override fun serializeAsValue(value: BaseNavArg?): String =
                    json.encodeToString(
                        AuctionListOfferingBiddingAgreementArg.serializer().nullable,
                        value as AuctionListOfferingBiddingAgreementArg?
                    )
            }.parseValue(value)
        } as AuctionListOfferingBiddingAgreementArg?
}
