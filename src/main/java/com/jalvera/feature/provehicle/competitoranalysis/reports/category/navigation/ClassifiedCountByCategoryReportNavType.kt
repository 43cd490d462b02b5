/*
 * Stores the report argument in a Bundle as a JSON string. put and get go through serializeAsValue
 * and parseValue, which use the injected Json to turn a ClassifiedCountByCategoryReportArg, or
 * null, into text and back.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Custom NavType for ClassifiedCountByCategoryReportArg serialization in Navigation Compose.
 * Handles JSON serialization/deserialization of navigation arguments.
 */
class ClassifiedCountByCategoryReportNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key yields null without parsing. A null argument stored as the text null
        // decodes back to null.
        return bundle.getString(key)?.let(::parseValue)
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString<ClassifiedCountByCategoryReportArg?>(value)
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // The cast throws ClassCastException for any BaseNavArg other than
        // ClassifiedCountByCategoryReportArg, while null passes the cast and encodes as null.
        return json.encodeToString<ClassifiedCountByCategoryReportArg?>(value as ClassifiedCountByCategoryReportArg?)
    }
}
