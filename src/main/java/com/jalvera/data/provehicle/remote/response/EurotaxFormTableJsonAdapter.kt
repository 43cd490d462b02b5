/*
 * Reads and writes EurotaxFormTable as a JSON object whose "rows" and "headers" keys hold lists of
 * VehicleValuationRowItem and VehicleValuationHeader. The element adapters are fetched from Moshi
 * once, when this adapter is built, and reused on every call. fromJson fills whichever keys are
 * present and skips the rest. toJson always writes rows first, then headers.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class EurotaxFormTableJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EurotaxFormTable>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EurotaxFormTable").append(')')
  }

  /**
   * "rows" is index 0 and "headers" index 1 in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rows", "headers")

  private val rowsAdapter: JsonAdapter<List<VehicleValuationRowItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VehicleValuationRowItem::class.java), emptySet(), "rows")

  private val headersAdapter: JsonAdapter<List<VehicleValuationHeader>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      VehicleValuationHeader::class.java), emptySet(), "headers")

  public override fun fromJson(reader: JsonReader): EurotaxFormTable {
    // These stay null when a key is missing, and EurotaxFormTable receives that null.
    var rows: List<VehicleValuationRowItem>? = null
    var headers: List<VehicleValuationHeader>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rows = rowsAdapter.fromJson(reader)
        1 -> headers = headersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EurotaxFormTable(
        rows = rows,
        headers = headers,
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: EurotaxFormTable?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in this fixed order whatever order they arrived in, so a read then write
    // may reorder the object's keys.
    writer.name("rows")
    rowsAdapter.toJson(writer, value_.rows)
    writer.name("headers")
    headersAdapter.toJson(writer, value_.headers)
    writer.endObject()
  }
}
