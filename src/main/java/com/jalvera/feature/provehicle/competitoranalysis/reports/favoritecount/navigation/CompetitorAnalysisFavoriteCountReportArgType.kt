package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation

import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * NavType for [CompetitorAnalysisFavoriteCountReportArg] class.
 */
internal class CompetitorAnalysisFavoriteCountReportArgType(
    allowNullable: Boolean,
    private val json: Json
) : NavType<CompetitorAnalysisFavoriteCountReportArg?>(
    isNullableAllowed = allowNullable
) {

    /**
     * Returns [CompetitorAnalysisFavoriteCountReportArg] type value from [bundle] by [key].
     */
    override fun get(bundle: Bundle, key: String): CompetitorAnalysisFavoriteCountReportArg? =
        bundle.getString(key)?.let { parseValue(it) }

    /**
     * Parse value of type [CompetitorAnalysisFavoriteCountReportArg] from string.
     */
    override fun parseValue(value: String): CompetitorAnalysisFavoriteCountReportArg? =
        json.decodeFromString<CompetitorAnalysisFavoriteCountReportArg?>(value)

    /**
     * Insert key value pair of type [CompetitorAnalysisFavoriteCountReportArg] to bundle.
     */
    override fun put(bundle: Bundle, key: String, value: CompetitorAnalysisFavoriteCountReportArg?) {
        // The argument travels as a JSON string in the bundle, so get and put must both use the
        // same Json configuration.
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Serialize [CompetitorAnalysisFavoriteCountReportArg] to string.
     */
    override fun serializeAsValue(value: CompetitorAnalysisFavoriteCountReportArg?): String =
        json.encodeToString<CompetitorAnalysisFavoriteCountReportArg?>(value)
}
