/*
 * Converts PaintedOrDamagedPartInput to and from JSON with Moshi. Because the class declares no
 * defaults, reading needs no presence mask. Each missing key leaves its local at null, and the
 * constructor is always called directly. Writing emits all five keys in table order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PaintedOrDamagedPartInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaintedOrDamagedPartInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("viewCode", "label",
      "attributeId", "typeCode", "statusOptions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "viewCode")

  /**
   * The boxed Int adapter keeps a JSON null or an absent attributeId as null.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "attributeId")

  /**
   * Built for List<StatusOption>, so each array element is read with the adapter Moshi supplies
   * for StatusOption; both the list and its elements are typed as nullable.
   */
  private val listAdapter: JsonAdapter<List<StatusOption?>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      StatusOption::class.java), emptySet(), "statusOptions")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PaintedOrDamagedPartInput").append(')')
    }

  override fun fromJson(reader: JsonReader): PaintedOrDamagedPartInput {
    var viewCode: String? = null
    var label: String? = null
    var attributeId: Int? = null
    var typeCode: String? = null
    var statusOptions: List<StatusOption?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; an explicit JSON null gives the same result
        // as an absent key.
        0 -> viewCode = stringAdapter.fromJson(reader)
        1 -> label = stringAdapter.fromJson(reader)
        2 -> attributeId = integerAdapter.fromJson(reader)
        3 -> typeCode = stringAdapter.fromJson(reader)
        4 -> statusOptions = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value after the name keeps the reader at the next name, so keys unknown
          // to this class are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PaintedOrDamagedPartInput(
      viewCode = viewCode,
      label = label,
      attributeId = attributeId,
      typeCode = typeCode,
      statusOptions = statusOptions
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaintedOrDamagedPartInput?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("viewCode")
    stringAdapter.toJson(writer, value_.viewCode)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("attributeId")
    integerAdapter.toJson(writer, value_.attributeId)
    writer.name("typeCode")
    stringAdapter.toJson(writer, value_.typeCode)
    writer.name("statusOptions")
    listAdapter.toJson(writer, value_.statusOptions)
    writer.endObject()
  }
}
