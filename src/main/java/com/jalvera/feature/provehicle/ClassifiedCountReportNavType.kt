/*
 * Turns a CompetitorAnalysisClassifiedCountReportArg into JSON and back so it can travel in a
 * Bundle; put and get wrap serializeAsValue and parseValue, and each of these reads json, which
 * throws if it has not been set first.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount.navigation.CompetitorAnalysisClassifiedCountReportArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class ClassifiedCountReportNavType : NavType<BaseNavArg?>(isNullableAllowed = false) {

    // Json instance used to (de)serialize the argument
    lateinit var json: Json

    /**
     * When the key is absent, getString returns null, so the result is null and nothing is
     * decoded.
     */
    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(CompetitorAnalysisClassifiedCountReportArg.serializer().nullable, value)

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(CompetitorAnalysisClassifiedCountReportArg.serializer().nullable, value as CompetitorAnalysisClassifiedCountReportArg?)
}
