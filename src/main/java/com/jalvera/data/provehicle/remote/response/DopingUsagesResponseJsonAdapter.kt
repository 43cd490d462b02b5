/*
 * Reads and writes DopingUsagesResponse as a JSON object with the keys "usages" and "paging"
 * through Moshi. fromJson walks the object's keys once and hands each known value to the nested
 * list or Paging adapter. It skips every other key and builds the response from whatever it found.
 * toJson writes both keys back in a fixed order.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.model.DopingUsageItem
import com.jalvera.data.provehicle.remote.model.Paging
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class DopingUsagesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DopingUsagesResponse>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("DopingUsagesResponse").append(')')
  }

  /**
   * The position of each string is the index that selectName returns, so reordering them changes
   * which branch of fromJson handles which key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("usages", "paging")

  private val usagesAdapter: JsonAdapter<List<DopingUsageItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DopingUsageItem::class.java),
      emptySet(), "usages")

  private val pagingAdapter: JsonAdapter<Paging> = moshi.adapter(Paging::class.java, emptySet(),
      "paging")

  public override fun fromJson(reader: JsonReader): DopingUsagesResponse {
    // A key that is absent leaves its variable null, and the response is built with that null; a
    // repeated key keeps only its last value.
    var usages: List<DopingUsageItem>? = null
    var paging: Paging? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> usages = usagesAdapter.fromJson(reader)
        1 -> paging = pagingAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DopingUsagesResponse(
        usages = usages,
        paging = paging,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: DopingUsagesResponse?) {
    // A null response is rejected rather than written as JSON null, so callers that may hold null
    // use the nullSafe wrapper.
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("usages")
    usagesAdapter.toJson(writer, value_.usages)
    writer.name("paging")
    pagingAdapter.toJson(writer, value_.paging)
    writer.endObject()
  }
}
