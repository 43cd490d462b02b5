/*
 * Reads and writes BaseRequest as a JSON object with no known fields. Reading consumes the whole
 * object and returns a new BaseRequest; writing emits an empty object. A null value throws instead
 * of writing JSON null.
 */
package com.jalvera.core.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BaseRequestJsonAdapter(moshi: Moshi) : JsonAdapter<BaseRequest>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each entry goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): BaseRequest {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BaseRequest()
  }

  public override fun toJson(writer: JsonWriter, value: BaseRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BaseRequest").append(')') }
}
