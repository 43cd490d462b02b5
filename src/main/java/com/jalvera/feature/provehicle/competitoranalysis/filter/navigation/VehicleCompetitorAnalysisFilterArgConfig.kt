/*
 * Turns the filter argument into a nullable nav argument. A custom NavType moves it as JSON text
 * between the route, the Bundle and the data class, and the hosting activity's intent supplies a
 * default.
 */
package com.jalvera.feature.provehicle.competitoranalysis.filter.navigation

import android.app.Activity
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavController
import androidx.navigation.NavType
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

internal class VehicleCompetitorAnalysisFilterArgConfig : (NavArgumentBuilder) -> Unit {
    /**
     * Must be set before invoke runs, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun invoke(builder: NavArgumentBuilder) {
        builder.nullable = true
        // Lenient and ignoring unknown keys, so route strings with extra fields still decode;
        // fields at their defaults are left out when encoding.
        val json = Json { ignoreUnknownKeys = true; isLenient = true; encodeDefaults = false }
        builder.type = object : NavType<VehicleCompetitorAnalysisFilterArg?>(isNullableAllowed = true) {
            override fun get(bundle: Bundle, key: String): VehicleCompetitorAnalysisFilterArg? = bundle.getString(key)?.let { parseValue(it) }
            override fun parseValue(value: String): VehicleCompetitorAnalysisFilterArg? = json.decodeFromString(VehicleCompetitorAnalysisFilterArg.serializer().nullable, value)
            override fun put(bundle: Bundle, key: String, arg: VehicleCompetitorAnalysisFilterArg?) = bundle.putString(key, serializeAsValue(arg))
            override fun serializeAsValue(arg: VehicleCompetitorAnalysisFilterArg?): String = json.encodeToString(VehicleCompetitorAnalysisFilterArg.serializer().nullable, arg)
        }
        // Default to the argument passed in the hosting activity's intent, if any
        val intent = (navController.context as? Activity)?.intent
        if (intent != null) {
            // This is assigned even when the extra is missing, and in that case the default is
            // null.
            builder.defaultValue = IntentCompat.getParcelableExtra(intent, "arg", VehicleCompetitorAnalysisFilterArg::class.java)
        }
    }
}
