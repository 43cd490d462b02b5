/*
 * Converts an Attribute to and from a JSON object with the keys canonicalName and value. fromJson
 * reads the object key by key, matches each name against options, and decodes both values with one
 * shared String adapter. toJson writes the two keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Attribute>() {
  /**
   * The position of each name here is the index that selectName returns, so this order must match
   * the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("canonicalName", "value")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "canonicalName")

  override fun fromJson(reader: JsonReader): Attribute {
    var canonicalName: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> canonicalName = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Attribute(
        canonicalName = canonicalName,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: Attribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("canonicalName")
    stringAdapter.toJson(writer, value_.canonicalName)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length of the result: 21 for the prefix, 9 for Attribute and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Attribute").append(')')
  }
}
