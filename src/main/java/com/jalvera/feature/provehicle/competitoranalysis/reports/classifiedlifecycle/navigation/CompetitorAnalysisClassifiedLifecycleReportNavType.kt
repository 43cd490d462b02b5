/*
 * Stores the report argument in a Bundle as a JSON string and reads it back with the same nullable
 * serializer. put goes through serializeAsValue and get goes through parseValue, so both
 * directions share the Json configuration handed in by the argument config.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class CompetitorAnalysisClassifiedLifecycleReportNavType(
    isNullableAllowed: Boolean,
    private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed) {

    /**
     * A missing key yields null without any parsing.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        return bundle.getString(key)?.let { serializedString ->
            this.parseValue(serializedString)
        }
    }

    override fun parseValue(serializedString: String): BaseNavArg? {
        json.serializersModule
        return json.decodeFromString(
            deserializer = CompetitorAnalysisClassifiedLifecycleReportArg.serializer().nullable,
            string = serializedString
        )
    }

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * A null value encodes as the JSON literal null, which parseValue decodes back to null, and
     * any BaseNavArg other than this report's Arg fails the cast.
     */
    override fun serializeAsValue(value: BaseNavArg?): String {
        json.serializersModule
        return json.encodeToString(
            serializer = CompetitorAnalysisClassifiedLifecycleReportArg.serializer().nullable,
            value = value as CompetitorAnalysisClassifiedLifecycleReportArg?
        )
    }
}
