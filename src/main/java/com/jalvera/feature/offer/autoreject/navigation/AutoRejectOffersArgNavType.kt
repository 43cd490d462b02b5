package com.jalvera.feature.offer.autoreject.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString

/**
 * Moves the argument through a Bundle as a JSON string, not as a Parcelable.
 */
class AutoRejectOffersArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? = bundle.getString(key)?.let(::parseValue)

    /**
     * Only AutoRejectOffersArg is decoded; any other BaseNavArg cannot come back from here.
     */
    override fun parseValue(value: String): BaseNavArg? = json.decodeFromString<AutoRejectOffersArg?>(value)

    override fun put(
        bundle: Bundle,
        key: String,
        arg: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(arg))
    }

    /**
     * The cast throws if arg is a different BaseNavArg subtype.
     */
    override fun serializeAsValue(arg: BaseNavArg?): String = json.encodeToString<AutoRejectOffersArg?>(arg as AutoRejectOffersArg?)
}
