/*
 * Converts the JSON object with keys "data" and "meta" to and from
 * VehicleIndexCategorySelectionResponse through Moshi, handing each key's value to a nested
 * adapter that is looked up once at construction. Reading fills two local nullable slots while
 * walking the object and then builds the response from them. Writing emits both keys in a fixed
 * order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexCategorySelectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexCategorySelectionResponse>() {
  /**
   * The indexes match the when branches in fromJson, with 0 for "data" and 1 for "meta";
   * reordering one list without the other would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

  private val dataAdapter: JsonAdapter<VehicleIndexCategorySelectionResponseData> =
      moshi.adapter(VehicleIndexCategorySelectionResponseData::class.java, emptySet(), "data")

  private val metaAdapter: JsonAdapter<VehicleIndexCategorySelectionResponseMeta> =
      moshi.adapter(VehicleIndexCategorySelectionResponseMeta::class.java, emptySet(), "meta")

  public override fun fromJson(reader: JsonReader): VehicleIndexCategorySelectionResponse? {
    var data: VehicleIndexCategorySelectionResponseData? = null
    var meta: VehicleIndexCategorySelectionResponseMeta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, so the last one wins, and a key that never
      // appears leaves its field null.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        1 -> meta = metaAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleIndexCategorySelectionResponse(
        data = data,
        meta = meta
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VehicleIndexCategorySelectionResponse?):
      Unit {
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

  /**
   * Capacity 59 is the exact length of the label: 21 for "GeneratedJsonAdapter(", 37 for the type
   * name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("VehicleIndexCategorySelectionResponse").append(')') }
}
