/*
 * Converts StoreValidateRequest to and from a JSON object whose only known key is
 * "londonStoreAction". The string value goes through a String adapter obtained from Moshi. On
 * read, other keys are skipped, and a missing key leaves the field null.
 */
package com.jalvera.data.london.remote.model.request.storevalidation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreValidateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StoreValidateRequest>() {
  /**
   * selectName returns an index into this list, and index 0 is "londonStoreAction", which matches
   * branch 0 below. Reordering the list changes which branch runs.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("londonStoreAction")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "londonStoreAction")

  public override fun fromJson(reader: JsonReader): StoreValidateRequest {
    var londonStoreAction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> londonStoreAction = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreValidateRequest(
        londonStoreAction = londonStoreAction
    )
  }

  public override fun toJson(writer: JsonWriter, value: StoreValidateRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("londonStoreAction")
    // A null action is written through writer.nullValue(), so whether the key appears depends on
    // the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.londonStoreAction)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreValidateRequest").append(')') }
}
