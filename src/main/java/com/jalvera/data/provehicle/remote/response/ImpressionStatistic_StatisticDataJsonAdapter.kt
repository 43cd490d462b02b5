/*
 * Maps the StatisticData JSON object, which holds two integer view counts and two strings, to and
 * from its Kotlin class. The two counts share one type and the two strings share another, so only
 * two delegate adapters are built and each serves both of its keys. Every field is nullable, so
 * missing keys or JSON nulls become null and never fail parsing.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.ImpressionStatistic.StatisticData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImpressionStatistic_StatisticDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<StatisticData>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("averageViewCountOfCategory", "averageViewCountOfVehicle",
      "categoryLevel1Name", "vehicleTitle")

  /**
   * Uses the boxed Integer type, so a JSON null decodes to null instead of being rejected as a
   * primitive int would be.
   */
  private val averageViewCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "averageViewCountOfCategory")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryLevel1Name")

  public override fun fromJson(reader: JsonReader): StatisticData {
    var averageViewCountOfCategory: Int? = null
    var averageViewCountOfVehicle: Int? = null
    var categoryLevel1Name: String? = null
    var vehicleTitle: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Both counts go through the same adapter. For example, "averageViewCountOfVehicle": 12
        // matches index 1 and sets only the vehicle count.
        0 -> averageViewCountOfCategory = averageViewCountAdapter.fromJson(reader)
        1 -> averageViewCountOfVehicle = averageViewCountAdapter.fromJson(reader)
        2 -> categoryLevel1Name = stringAdapter.fromJson(reader)
        3 -> vehicleTitle = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StatisticData(
        averageViewCountOfCategory = averageViewCountOfCategory,
        averageViewCountOfVehicle = averageViewCountOfVehicle,
        categoryLevel1Name = categoryLevel1Name,
        vehicleTitle = vehicleTitle
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StatisticData?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they were read in.
    writer.beginObject()
    writer.name("averageViewCountOfCategory")
    averageViewCountAdapter.toJson(writer, value_.averageViewCountOfCategory)
    writer.name("averageViewCountOfVehicle")
    averageViewCountAdapter.toJson(writer, value_.averageViewCountOfVehicle)
    writer.name("categoryLevel1Name")
    stringAdapter.toJson(writer, value_.categoryLevel1Name)
    writer.name("vehicleTitle")
    stringAdapter.toJson(writer, value_.vehicleTitle)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ImpressionStatistic.StatisticData").append(')')
  }
}
