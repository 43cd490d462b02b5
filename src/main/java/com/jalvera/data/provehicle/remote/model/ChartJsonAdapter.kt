/*
 * Maps a JSON object to a Chart and back: three string-list fields, a string and a nested Report,
 * each decoded or encoded by a delegate adapter obtained from the Moshi instance. fromJson accepts
 * the five names in any order and skips others, while toJson emits all five in declaration order.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Chart>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chartTitles", "chartInfo",
      "chartTexts", "chartColors", "report")

  /**
   * Built from List<String> via Types so that chartTitles, chartTexts and chartColors share one
   * delegate for string arrays.
   */
  private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java), emptySet(), "chartTitles")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "chartInfo")

  /**
   * Report decoding is delegated to whatever adapter Moshi resolves for Report, so nested objects
   * follow that adapter's own rules.
   */
  private val reportAdapter: JsonAdapter<Report?> = moshi.adapter(Report::class.java, emptySet(),
      "report")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Chart").append(')') }

  /**
   * Fields missing from the JSON stay null, and a duplicated name overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): Chart {
    var chartTitles: List<String>? = null
    var chartInfo: String? = null
    var chartTexts: List<String>? = null
    var chartColors: List<String>? = null
    var report: Report? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chartTitles = listAdapter.fromJson(reader)
        1 -> chartInfo = stringAdapter.fromJson(reader)
        2 -> chartTexts = listAdapter.fromJson(reader)
        3 -> chartColors = listAdapter.fromJson(reader)
        4 -> report = reportAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, otherwise the next hasNext or selectName call would
          // land on that value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Chart(
        chartTitles = chartTitles,
        chartInfo = chartInfo,
        chartTexts = chartTexts,
        chartColors = chartColors,
        report = report
    )
  }

  /**
   * Every property name is written, even for null values; whether a null then appears in the
   * output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Chart?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chartTitles")
    listAdapter.toJson(writer, value_.chartTitles)
    writer.name("chartInfo")
    stringAdapter.toJson(writer, value_.chartInfo)
    writer.name("chartTexts")
    listAdapter.toJson(writer, value_.chartTexts)
    writer.name("chartColors")
    listAdapter.toJson(writer, value_.chartColors)
    writer.name("report")
    reportAdapter.toJson(writer, value_.report)
    writer.endObject()
  }
}
