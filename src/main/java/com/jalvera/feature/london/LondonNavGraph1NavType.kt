/*
 * Moves an AuctionSessionArg through a Bundle as JSON text using the injected Json. Because put
 * and get both pass through the string converters, they share one serializer.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.session.navigation.AuctionSessionArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Stores the argument in the bundle as a JSON string.
public class LondonNavGraph1NavType(
  isNullableAllowed: Boolean,
  public val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {
  /**
   * Yields null when the key is absent, skipping the decoder.
   */
  override fun `get`(bundle: Bundle, key: String): BaseNavArg? {
    val value = bundle.getString(key)
    return value?.let(::parseValue)
  }

  override fun parseValue(`value`: String): BaseNavArg? {
    json.serializersModule
    // The nullable serializer turns the text null into null, and malformed JSON throws.
    return json.decodeFromString(AuctionSessionArg.serializer().nullable, `value`)
  }

  override fun put(
    bundle: Bundle,
    key: String,
    `value`: BaseNavArg?,
  ) {
    bundle.putString(key, serializeAsValue(`value`))
  }

  override fun serializeAsValue(`value`: BaseNavArg?): String {
    json.serializersModule
    // Any other BaseNavArg subtype throws ClassCastException here.
    return json.encodeToString(AuctionSessionArg.serializer().nullable, `value` as AuctionSessionArg?)
  }
}
