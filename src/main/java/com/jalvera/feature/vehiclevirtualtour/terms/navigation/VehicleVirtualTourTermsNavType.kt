/*
 * Stores the terms argument in a Bundle as a JSON string. put encodes through serializeAsValue,
 * and get decodes through parseValue, both using the injected Json.
 */
package com.jalvera.feature.vehiclevirtualtour.terms.navigation

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

public class VehicleVirtualTourTermsNavType(
  private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed = true) {
  /**
   * If the key is missing or holds a null string, this yields null without decoding.
   */
  public override fun `get`(bundle: Bundle, key: String): BaseNavArg? =
      bundle.getString(key)?.let(::parseValue)
  
  public override fun parseValue(value: String): BaseNavArg? {
    // A JSON null literal decodes to null because the target type is nullable.
    return json.decodeFromString<VehicleVirtualTourTermsArg?>(value)
  }
  
  public override fun put(bundle: Bundle, key: String, `value`: BaseNavArg?) {
    bundle.putString(key, serializeAsValue(`value`))
  }
  
  public override fun serializeAsValue(`value`: BaseNavArg?): String = json.encodeToString<VehicleVirtualTourTermsArg?>(
      value as VehicleVirtualTourTermsArg?)
}
