/*
 * Stores the report argument in a Bundle as a JSON string and reads it back through the nullable
 * serializer of CompetitorAnalysisViewCountByClassifiedReportArg. put goes through
 * serializeAsValue and get goes through parseValue, so both directions use the same injected Json
 * settings.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.viewcountbyclassified.navigation

import android.os.Bundle
import androidx.navigation.NavType
import com.jalvera.core.ui.BaseNavArg
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * Karmaşık [BaseNavArg] türlerini JSON string'ine çeviren ve bu string'den
 * yeniden nesneye dönüştüren özel NavType.
 */
internal class CompetitorAnalysisViewCountByClassifiedReportNavType(
  private val json: Json
) : NavType<BaseNavArg?>(isNullableAllowed = true) {

  /**
   * A missing key gives null without calling parseValue.
   */
  override fun get(bundle: Bundle, key: String): BaseNavArg? {
    return bundle.getString(key)?.let { parseValue(it) }
  }

  /**
   * The JSON literal null decodes to a null argument.
   */
  override fun parseValue(value: String): BaseNavArg? {
    return json.decodeFromString(
      deserializer = CompetitorAnalysisViewCountByClassifiedReportArg.serializer().nullable,
      string = value
    )
  }

  override fun put(bundle: Bundle, key: String, value: BaseNavArg?) {
    bundle.putString(key, serializeAsValue(value))
  }

  /**
   * Only a CompetitorAnalysisViewCountByClassifiedReportArg or null may be passed here, because
   * any other BaseNavArg fails the cast. A null value encodes as the string null.
   */
  override fun serializeAsValue(value: BaseNavArg?): String {
    return json.encodeToString(
      serializer = CompetitorAnalysisViewCountByClassifiedReportArg.serializer().nullable,
      value = value as CompetitorAnalysisViewCountByClassifiedReportArg?
    )
  }
}
