/*
 * Turns the auction offer navigation argument into a JSON string and back so it can travel in a
 * Bundle. put stores the string that serializeAsValue produces, and get hands the stored string to
 * parseValue. Both directions use the nullable AuctionOfferArg serializer, so a null argument
 * round-trips as JSON null.
 */
package com.jalvera.feature.london.ui.offer

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.offer.navigation.AuctionOfferArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class AuctionOfferArgNavType(
  isNullableAllowed: Boolean,
  private val json: Json,
) : NavType<BaseNavArg?>(
  isNullableAllowed = isNullableAllowed,
) {
  override fun get(bundle: Bundle, key: String): BaseNavArg? {
    // A key that is missing from the bundle gives null without reaching parseValue.
    return bundle.getString(key)?.let(::parseValue)
  }

  override fun parseValue(value: String): BaseNavArg? {
    json.serializersModule
    // The serializer is made nullable so it decodes into the nullable BaseNavArg type.
    return json.decodeFromString(AuctionOfferArg.serializer().nullable, value)
  }

  override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
    bundle.putString(key, serializeAsValue(arg))
  }

  override fun serializeAsValue(arg: BaseNavArg?): String {
    json.serializersModule
    // Only an AuctionOfferArg or null may be passed; any other BaseNavArg subtype fails this cast
    // with ClassCastException.
    return json.encodeToString(AuctionOfferArg.serializer().nullable, arg as AuctionOfferArg?)
  }
}
