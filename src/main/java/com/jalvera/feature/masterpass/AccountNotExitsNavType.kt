package com.jalvera.feature.masterpass

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.masterpass.accountnotexits.navigation.AccountNotExitsArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Stores an AccountNotExitsArg in the bundle as a JSON string.
 */
class AccountNotExitsNavType(
    isNullableValue: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableValue) {

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without calling the parser.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        json.a()
        // The nullable serializer turns the JSON text "null" back into a null argument.
        return json.decodeFromString(AccountNotExitsArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        json.a()
        // Any other BaseNavArg subtype fails this cast; null is written as "null".
        return json.encodeToString(AccountNotExitsArg.serializer().nullable, value as AccountNotExitsArg?)
    }
}
