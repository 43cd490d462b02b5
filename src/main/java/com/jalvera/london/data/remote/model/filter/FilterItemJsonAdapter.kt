/*
 * Converts FilterItem to and from JSON with Moshi's streaming reader and writer. Each field is
 * handled by an adapter that the constructor obtains once from the Moshi instance. Reading matches
 * each key against a prebuilt name table and fills local variables, then builds the item. Writing
 * emits all four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FilterItemJsonAdapter(moshi: Moshi) : JsonAdapter<FilterItem>() {
  /**
   * The order here fixes the indices that selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queryText", "text", "selected",
      "subItems")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "queryText")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "selected")

  private val listAdapter: JsonAdapter<List<FilterSubItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterSubItem::class.java),
      emptySet(), "subItems")

  public override fun fromJson(reader: JsonReader): FilterItem {
    // Keys absent from the object leave their field null, and if a key repeats, the last value
    // read wins.
    var queryText: String? = null
    var text: String? = null
    var selected: Boolean? = null
    var subItems: List<FilterSubItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> queryText = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        2 -> selected = booleanAdapter.fromJson(reader)
        3 -> subItems = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so unknown keys
          // of any shape don't stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterItem(
        queryText = queryText,
        text = text,
        selected = selected,
        subItems = subItems
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FilterItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queryText")
    stringAdapter.toJson(writer, value_.queryText)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("subItems")
    listAdapter.toJson(writer, value_.subItems)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length of "GeneratedJsonAdapter(FilterItem)": 21 characters of
   * prefix, 10 of name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("FilterItem").append(')')
  }
}
