/*
 * Converts the report argument between Bundle strings and JSON so the navigation library can store
 * and restore it. Both get and put go through parseValue and serializeAsValue, which use the
 * nullable serializer, so a null argument round-trips as JSON null.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class CompetitorAnalysisMessageReplyReportArgNavType(
    nullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(nullableAllowed) {
    /**
     * A missing key yields null without any parsing.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let(::parseValue)

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(
            CompetitorAnalysisMessageReplyReportArg.serializer().nullable,
            value
        ) as BaseNavArg?

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Only a CompetitorAnalysisMessageReplyReportArg or null may be passed, because the cast
     * throws on any other BaseNavArg type.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(
            CompetitorAnalysisMessageReplyReportArg.serializer().nullable,
            value as CompetitorAnalysisMessageReplyReportArg?
        )
}
