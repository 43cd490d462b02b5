/*
 * Carries a CompetitorAnalysisViewCountByClassifiedReportArg in a Bundle as a JSON string; get and
 * put delegate to parseValue and serializeAsValue, which both read json, so that property must be
 * assigned before any of these calls.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation.CompetitorAnalysisViewCountByClassifiedReportArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * NavType that stores the view count by classified report argument as JSON.
 */
class ViewCountByClassifiedReportNavType : NavType<BaseNavArg?>(isNullableAllowed = false) {

    // Json instance used to (de)serialize the argument
    lateinit var json: Json

    /**
     * When the key is missing, getString yields null and the result is null without decoding.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    /**
     * Because the serializer is nullable, the input null decodes to a null argument rather than
     * failing.
     */
    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(CompetitorAnalysisViewCountByClassifiedReportArg.serializer().nullable, value)

    /**
     * The Bundle holds only the encoded string, never the object itself.
     */
    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Any BaseNavArg besides this report argument or null fails the cast; a null argument becomes
     * the text null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(CompetitorAnalysisViewCountByClassifiedReportArg.serializer().nullable, value as CompetitorAnalysisViewCountByClassifiedReportArg?)
}
