/*
 * Reads and writes VehicleIndexQueryResponse as a JSON object whose single key "data" holds a
 * string, which is stored in the superCode property. fromJson keeps the value found under "data"
 * and skips every other key together with its value. toJson writes superCode back under "data", so
 * the JSON name and the Kotlin name must be kept paired on both paths.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VehicleIndexQueryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VehicleIndexQueryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "superCode")

  public override fun fromJson(reader: JsonReader): VehicleIndexQueryResponse {
    var data: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // If "data" is missing, superCode is null; if the key appears twice, the later value wins.
    return VehicleIndexQueryResponse(superCode = data)
  }

  public override fun toJson(writer: JsonWriter, value: VehicleIndexQueryResponse?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value.superCode)
    writer.endObject()
  }

  /**
   * 47 is the 21-character prefix, plus 25 characters for the type name, plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("VehicleIndexQueryResponse").append(')') }
}
