/*
 * Converts the doping-reports argument between DopingReportsArg and a JSON string stored in a
 * Bundle; put and get both go through serializeAsValue and parseValue, so bundles and routes share
 * one string form.
 */
package com.jalvera.feature.provehicle.dopingreports.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class DopingReportsArgType(private val json: Json) :
    NavType<BaseNavArg?>(isNullableAllowed = true) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key gives null without any decoding.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<DopingReportsArg?>(value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Only a DopingReportsArg or null passes this cast.
        return json.encodeToString(value as DopingReportsArg?)
    }
}
