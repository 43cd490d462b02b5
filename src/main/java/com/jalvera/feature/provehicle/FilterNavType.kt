/*
 * Keeps a VehicleCompetitorAnalysisFilterArg in a Bundle as JSON text: put encodes it with
 * serializeAsValue and get decodes it with parseValue, and both depend on the json property being
 * assigned beforehand.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.filter.navigation.VehicleCompetitorAnalysisFilterArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class FilterNavType : NavType<BaseNavArg?>(isNullableAllowed = false) {

    // Json instance used to (de)serialize the argument
    lateinit var json: Json

    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(VehicleCompetitorAnalysisFilterArg.serializer().nullable, value)

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * Any BaseNavArg other than a VehicleCompetitorAnalysisFilterArg or null fails this cast; null
     * becomes the JSON literal null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(VehicleCompetitorAnalysisFilterArg.serializer().nullable, value as VehicleCompetitorAnalysisFilterArg?)
}
