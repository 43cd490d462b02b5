/*
 * Converts StoreValidateResponseDataModel to and from JSON with Moshi's streaming reader and
 * writer. Three nested adapters, for Boolean, Int and String, are resolved once when the adapter
 * is built and then reused for every property of that type. A fixed options table maps each JSON
 * key to a position. Reading fills local variables and builds the model at the end, while writing
 * emits the six keys in a fixed order.
 */
package com.jalvera.data.london.remote.model.response.storevalidation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreValidateResponseDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<StoreValidateResponseDataModel>() {
  /**
   * The order of keys here sets the indices matched in fromJson, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("valid", "errorCode",
      "messageKey", "header", "title", "content")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(),
      "valid")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "errorCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet()
      , "messageKey")

  /**
   * A capacity of 52 is the exact length: 21 characters for the prefix, 30 for the class name and
   * 1 for the closing bracket.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("StoreValidateResponseDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): StoreValidateResponseDataModel {
    var valid: Boolean? = null
    var errorCode: Int? = null
    var messageKey: String? = null
    var header: String? = null
    var title: String? = null
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a missing key leaves its property null, so an
      // empty object gives a model with all six fields null.
      when (reader.selectName(options)) {
        0 -> valid = booleanAdapter.fromJson(reader)
        1 -> errorCode = intAdapter.fromJson(reader)
        2 -> messageKey = stringAdapter.fromJson(reader)
        3 -> header = stringAdapter.fromJson(reader)
        4 -> title = stringAdapter.fromJson(reader)
        5 -> content = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StoreValidateResponseDataModel(
        valid = valid,
        errorCode = errorCode,
        messageKey = messageKey,
        header = header,
        title = title,
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value: StoreValidateResponseDataModel?) {
    if (value == null) {
      // Null is refused here, so a caller that needs null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("valid")
    booleanAdapter.toJson(writer, value.valid)
    writer.name("errorCode")
    intAdapter.toJson(writer, value.errorCode)
    writer.name("messageKey")
    stringAdapter.toJson(writer, value.messageKey)
    writer.name("header")
    stringAdapter.toJson(writer, value.header)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
