/*
 * Stores a ServiceFeeArg navigation argument as JSON text, converting both ways with the injected
 * Json and the nullable serializer.
 */
package com.jalvera.feature.london

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.london.ui.servicefee.navigation.ServiceFeeArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class LondonNavGraphLambda55NavType(
  isNullableAllowed: Boolean,
  private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed = isNullableAllowed) {
  /**
   * An absent or null string under the key returns null without parsing.
   */
  override fun `get`(bundle: Bundle, key: String): BaseNavArg? = bundle.getString(key)?.let(::parseValue)

  override fun parseValue(`value`: String): BaseNavArg? {
    json.serializersModule
    return json.decodeFromString(ServiceFeeArg.serializer().nullable, `value`) as BaseNavArg?
  }

  override fun put(bundle: Bundle, key: String, `value`: BaseNavArg?) {
    bundle.putString(key, serializeAsValue(`value`))
  }

  /**
   * A null value becomes the JSON literal null, which parseValue decodes back to null; any other
   * BaseNavArg subtype fails the cast.
   */
  override fun serializeAsValue(`value`: BaseNavArg?): String {
    json.serializersModule
    return json.encodeToString(ServiceFeeArg.serializer().nullable, `value` as ServiceFeeArg?)
  }
}
