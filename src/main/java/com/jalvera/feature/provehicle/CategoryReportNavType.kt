/*
 * Carries a ClassifiedCountByCategoryReportArg in a Bundle as a JSON string: put goes through
 * serializeAsValue and get goes through parseValue, and both use the json property, which must be
 * assigned before either runs.
 */
package com.jalvera.feature.provehicle

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import com.jalvera.feature.provehicle.competitoranalysis.reports.category.navigation.ClassifiedCountByCategoryReportArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class CategoryReportNavType : NavType<BaseNavArg?>(isNullableAllowed = false) {

    // Json instance used to (de)serialize the argument
    lateinit var json: Json

    override fun get(bundle: Bundle, key: String): BaseNavArg? =
        bundle.getString(key)?.let { parseValue(it) }

    override fun parseValue(value: String): BaseNavArg? =
        json.decodeFromString(ClassifiedCountByCategoryReportArg.serializer().nullable, value)

    override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
        bundle.putString(key, serializeAsValue(value))
    }

    /**
     * The value must be a ClassifiedCountByCategoryReportArg or null, since any other BaseNavArg
     * fails the cast; null encodes to the text null, which parseValue turns back into null.
     */
    override fun serializeAsValue(value: BaseNavArg?): String =
        json.encodeToString(ClassifiedCountByCategoryReportArg.serializer().nullable, value as ClassifiedCountByCategoryReportArg?)
}
