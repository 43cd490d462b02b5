/*
 * Reads and writes VehicleIndexClassifiedsResponse as a JSON object whose only known key, "data",
 * is delegated to the ClassifiedItems adapter. Other keys are skipped, so extra fields in the
 * input do not stop parsing, and a missing "data" gives a response whose data is null.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexClassifiedsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleIndexClassifiedsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<ClassifiedItems> =
      moshi.adapter(ClassifiedItems::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): VehicleIndexClassifiedsResponse? {
    var data: ClassifiedItems? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleIndexClassifiedsResponse(
        data = data
    )
  }

  /**
   * A null response cannot be written by this adapter; callers must wrap it with nullSafe(), as
   * the message says.
   */
  public override fun toJson(writer: JsonWriter, value_: VehicleIndexClassifiedsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 53 is 21 + 31 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("VehicleIndexClassifiedsResponse").append(')') }
}
