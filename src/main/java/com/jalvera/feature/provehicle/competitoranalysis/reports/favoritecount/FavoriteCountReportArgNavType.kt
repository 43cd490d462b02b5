/*
 * Lets navigation pass the favorite-count report argument as a JSON string: put stores the result
 * of serializeAsValue in the Bundle, and get reads that string back through parseValue. Both
 * directions use the injected Json with the nullable serializer of
 * CompetitorAnalysisFavoriteCountReportArg, so a null value round-trips as JSON null.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount.navigation.CompetitorAnalysisFavoriteCountReportArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class FavoriteCountReportArgNavType(
    isNullableAllowed: Boolean,
    private val json: Json,
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun get(
        bundle: Bundle,
        key: String,
    ): BaseNavArg? {
        return bundle.getString(key)?.let { parseValue(it) }
    }

    override fun put(
        bundle: Bundle,
        key: String,
        value: BaseNavArg?,
    ) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun parseValue(value: String): BaseNavArg? = json.decodeFromString(CompetitorAnalysisFavoriteCountReportArg.serializer().nullable, value)

    /**
     * A BaseNavArg of any other subtype fails this cast with a ClassCastException.
     */
    override fun serializeAsValue(value: BaseNavArg?): String = json.encodeToString(CompetitorAnalysisFavoriteCountReportArg.serializer().nullable, value as CompetitorAnalysisFavoriteCountReportArg?)
}
