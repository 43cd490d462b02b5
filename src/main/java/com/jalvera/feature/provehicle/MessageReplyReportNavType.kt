/*
 * Stores a CompetitorAnalysisMessageReplyReportArg in a Bundle as JSON; put relies on
 * serializeAsValue and get relies on parseValue, so both directions share the json property, which
 * must be assigned first.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.messagereply.navigation.CompetitorAnalysisMessageReplyReportArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class MessageReplyReportNavType : NavType<BaseNavArg?>(isNullableAllowed = false) {

    // Json instance used to (de)serialize the argument
    lateinit var json: Json

    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(CompetitorAnalysisMessageReplyReportArg.serializer().nullable, value)

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The cast requires a CompetitorAnalysisMessageReplyReportArg or null; null is written as the
     * text null and read back as null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(CompetitorAnalysisMessageReplyReportArg.serializer().nullable, value as CompetitorAnalysisMessageReplyReportArg?)
}
