/*
 * Moves a CompetitorAnalysisClassifiedLifecycleReportArg through a Bundle as a JSON string:
 * serializeAsValue encodes it for put, and parseValue decodes it for get, with both using json,
 * which must be set before use.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle.navigation.CompetitorAnalysisClassifiedLifecycleReportArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class LifecycleReportNavType : NavType<BaseNavArg?>(isNullableAllowed = false) {

    // Json instance used to (de)serialize the argument
    lateinit var json: Json

    /**
     * A key with no entry gives null from getString, so null is returned without parsing.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(CompetitorAnalysisClassifiedLifecycleReportArg.serializer().nullable, value)

    /**
     * A null argument is stored as the string null, and get later decodes that back to null
     * through the nullable serializer.
     */
    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(CompetitorAnalysisClassifiedLifecycleReportArg.serializer().nullable, value as CompetitorAnalysisClassifiedLifecycleReportArg?)
}
