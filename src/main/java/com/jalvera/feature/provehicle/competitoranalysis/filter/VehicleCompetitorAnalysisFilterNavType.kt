/*
 * Carries VehicleCompetitorAnalysisFilterArg through a navigation Bundle as a JSON string, using
 * the injected Json instance in both directions. put and get delegate to serializeAsValue and
 * parseValue, so Bundle storage and route values share one format. The nullable serializer lets a
 * null argument encode as JSON null and decode back to null.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class VehicleCompetitorAnalysisFilterNavType(isNullableAllowed: Boolean,
private val json:Json
) : NavType<BaseNavArg?>(isNullableAllowed) {
    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    override fun get(bundle: Bundle, key: String): BaseNavArg? {
        val arg = bundle.getString(key)
        return arg?.let { parseValue(arg) }
    }

    override fun parseValue(value: String): BaseNavArg? {
        val serializer = VehicleCompetitorAnalysisFilterArg.serializer().nullable
        return json.decodeFromString(serializer, value)
    }

    override fun serializeAsValue(value: BaseNavArg?): String {
        val serializer = VehicleCompetitorAnalysisFilterArg.serializer().nullable
        return json.encodeToString(
            serializer,
            value as VehicleCompetitorAnalysisFilterArg?
        )
    }

}
