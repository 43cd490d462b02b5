/*
 * Stores the report argument in a Bundle as a JSON string. put encodes through serializeAsValue,
 * and get reads the string back and decodes it with parseValue, both using the nullable
 * serializer.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation

import android.os.Bundle

import androidx.navigation.NavType

import com.jalvera.core.ui.BaseNavArg

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class ClassifiedCountReportArgType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        // A missing key returns null and never reaches the decoder.
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        return json.decodeFromString(CompetitorAnalysisClassifiedCountReportArg.serializer().nullable, value)
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        // Any other BaseNavArg subtype fails this cast with ClassCastException, and null encodes
        // as the JSON literal null.
        return json.encodeToString(
            CompetitorAnalysisClassifiedCountReportArg.serializer().nullable,
            value as CompetitorAnalysisClassifiedCountReportArg?
        )
    }
}
