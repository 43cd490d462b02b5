/*
 * Converts between a JSON object and a ChartItem with Moshi, reading a nullable Long date and four
 * nullable Int counts. fromJson walks the object's names, matches each against options and hands
 * the value to the matching delegate adapter. toJson writes the same five names in a fixed order
 * through the same delegates.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ChartItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChartItem>() {
  /**
   * Order matters here: selectName returns the index of the matched name, and the when branches in
   * fromJson depend on these positions, so inserting a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "viewCount",
      "classifiedCount", "classifiedWithDopingCount", "dopingCount")

  private val dateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date")

  /**
   * One adapter serves viewCount and all three other count fields.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "viewCount")

  /**
   * The capacity 31 is exactly the length of the built text: 21 for the prefix, 9 for ChartItem
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ChartItem").append(')') }

  /**
   * Absent keys leave their property null, and a repeated key keeps its last value because each
   * branch simply reassigns.
   */
  public override fun fromJson(reader: JsonReader): ChartItem {
    var date: Long? = null
    var viewCount: Int? = null
    var classifiedCount: Int? = null
    var classifiedWithDopingCount: Int? = null
    var dopingCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> date = dateAdapter.fromJson(reader)
        1 -> viewCount = integerAdapter.fromJson(reader)
        2 -> classifiedCount = integerAdapter.fromJson(reader)
        3 -> classifiedWithDopingCount = integerAdapter.fromJson(reader)
        4 -> dopingCount = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChartItem(
        date = date,
        viewCount = viewCount,
        classifiedCount = classifiedCount,
        classifiedWithDopingCount = classifiedWithDopingCount,
        dopingCount = dopingCount
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChartItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("viewCount")
    integerAdapter.toJson(writer, value_.viewCount)
    writer.name("classifiedCount")
    integerAdapter.toJson(writer, value_.classifiedCount)
    writer.name("classifiedWithDopingCount")
    integerAdapter.toJson(writer, value_.classifiedWithDopingCount)
    writer.name("dopingCount")
    integerAdapter.toJson(writer, value_.dopingCount)
    writer.endObject()
  }
}
