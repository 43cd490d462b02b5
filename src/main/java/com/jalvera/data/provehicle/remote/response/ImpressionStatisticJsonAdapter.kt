/*
 * Reads and writes an ImpressionStatistic as a JSON object with a "data" member and a "meta"
 * member. Each member is handed to the adapter Moshi supplies for StatisticData or MetaData.
 * Unknown keys are skipped, and a member that is absent or null leaves its property null, so
 * partial responses still parse.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.ImpressionStatistic.StatisticData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ImpressionStatisticJsonAdapter(moshi: Moshi) : JsonAdapter<ImpressionStatistic>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  /**
   * Nested objects are delegated, so the field rules for "data" live in the StatisticData adapter,
   * not here.
   */
  private val dataAdapter: JsonAdapter<StatisticData?> =
      moshi.adapter(StatisticData::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(),
      "meta")

  public override fun fromJson(reader: JsonReader): ImpressionStatistic {
    var data: StatisticData? = null
    var meta: MetaData? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays or objects included, so the reader
          // is left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImpressionStatistic(
        data = data,
        meta = meta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ImpressionStatistic?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("meta")
    metaAdapter.toJson(writer, value_.meta)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ImpressionStatistic").append(')')
  }
}
