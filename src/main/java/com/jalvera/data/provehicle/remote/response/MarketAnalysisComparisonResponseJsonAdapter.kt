/*
 * Parses and writes MarketAnalysisComparisonResponse, whose "filters" object is required and whose
 * "chart" list may be omitted. fromJson records in a bit mask which defaultable parameters it saw.
 * If "chart" appeared, it calls the constructor directly. Otherwise it uses Kotlin's
 * default-argument constructor, which is found by reflection once and cached in constructorRef.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MarketAnalysisComparisonResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketAnalysisComparisonResponse>() {
  /**
   * Volatile so that a constructor cached by one thread is seen by the others. Concurrent first
   * calls may each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MarketAnalysisComparisonResponse>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("filters", "chart")

  private val filtersAdapter: JsonAdapter<FilterComparison> =
      moshi.adapter(FilterComparison::class.java, emptySet(), "filters")

  private val chartAdapter: JsonAdapter<List<ChartComparisonItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChartComparisonItem::class.java),
      emptySet(), "chart")

  public override fun fromJson(reader: JsonReader): MarketAnalysisComparisonResponse {
    var filters: FilterComparison? = null
    var chart: List<ChartComparisonItem>? = null
    // Starts with all bits set. Bit 1 stands for chart and is cleared once that key is read; bit
    // 0, for filters, is never touched because filters has no default.
    var `mask0` = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
            // An explicit JSON null for filters fails here, while a missing "filters" key fails
            // later with missingProperty.
            filters = filtersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filters",
                "filters", reader)
        }
        1 -> {
            chart = chartAdapter.fromJson(reader)
            // The bit is cleared even when the value is JSON null, so an explicit null is passed
            // through rather than replaced by the default.
            `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with "chart" present the mask becomes -1 and 0xfffffffd, i.e. 0xfffffffd, so the
    // direct constructor runs. Without it the mask stays -1, and the reflective path fills chart
    // with its default.
    if (`mask0` == 0xfffffffd.toInt()) {
      return MarketAnalysisComparisonResponse(
        filters = filters ?: throw Util.missingProperty("filters", "filters", reader),
        chart = chart
      )
    }
    val localConstructor: Constructor<MarketAnalysisComparisonResponse> =
        this.constructorRef ?: MarketAnalysisComparisonResponse::class.java.getDeclaredConstructor(
        FilterComparison::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        filters ?: throw Util.missingProperty("filters", "filters", reader),
        chart,
        `mask0`,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketAnalysisComparisonResponse?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filters")
    filtersAdapter.toJson(writer, value_.filters)
    writer.name("chart")
    chartAdapter.toJson(writer, value_.chart)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MarketAnalysisComparisonResponse").append(')')
  }
}
