/*
 * Carries a SuccessArg through a navigation Bundle as a JSON string. put and serializeAsValue
 * encode it, and get and parseValue decode it, all with the injected Json instance.
 */
package com.jalvera.feature.otobid

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.otobid.ui.expertizeappointment.success.navigation.SuccessArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * NavType for type-safe navigation with complex types.
 */
class OtobidNavGraphLambda6SuccessNavType(
  isNullableAllowed: Boolean,
  private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {
  /**
   * A missing key gives null without parsing. A stored "null" string also decodes to null.
   */
  override fun get(bundle: Bundle, key: String): BaseNavArg? =
    bundle.getString(key)?.let { parseValue(it) }

  override fun parseValue(value: String): BaseNavArg? {
    // Return value intentionally ignored.
    json.serializersModule
    // Malformed text throws from decodeFromString.
    return json.decodeFromString(SuccessArg.serializer().nullable, value)
  }

  override fun put(bundle: Bundle, key: String, arg: BaseNavArg?) {
    bundle.putString(key, serializeAsValue(arg))
  }

  override fun serializeAsValue(arg: BaseNavArg?): String {
    // Return value intentionally ignored.
    json.serializersModule
    // The cast throws ClassCastException for any other BaseNavArg subtype. Null encodes as the
    // JSON literal null.
    return json.encodeToString(SuccessArg.serializer().nullable, arg as SuccessArg?)
  }
}
