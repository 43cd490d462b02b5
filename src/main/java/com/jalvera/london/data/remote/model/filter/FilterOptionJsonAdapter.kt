/*
 * Converts FilterOption to and from JSON with Moshi, using one nested adapter per field type, each
 * created once in the constructor. fromJson walks the object's keys, maps each through a name
 * table to a local variable and builds the option at the end. toJson writes all seven keys in a
 * fixed order and hands the range, item list, type and format values to their own adapters.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FilterOptionJsonAdapter(moshi: Moshi) : JsonAdapter<FilterOption>() {
  /**
   * The indices follow this order, from 0 for items to 6 for value, and the when branches in
   * fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("items", "maximum", "minimum",
      "name", "text", "type", "value")

  private val itemsAdapter: JsonAdapter<List<FilterItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterItem::class.java),
      emptySet(), "items")

  private val maximumAdapter: JsonAdapter<MaximumRange?> = moshi.adapter(MaximumRange::class.java,
      emptySet(), "maximum")

  private val minimumAdapter: JsonAdapter<MinimumRange?> = moshi.adapter(MinimumRange::class.java,
      emptySet(), "minimum")

  /**
   * One string adapter serves both name and text.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val typeAdapter: JsonAdapter<FilterType?> = moshi.adapter(FilterType::class.java,
      emptySet(), "type")

  /**
   * Serves the formatValue property, which travels under the JSON key "value".
   */
  private val formatValueAdapter: JsonAdapter<FormatValue?> = moshi.adapter(FormatValue::class.java,
      emptySet(), "formatValue")

  public override fun fromJson(reader: JsonReader): FilterOption {
    var items: List<FilterItem>? = null
    var maximum: MaximumRange? = null
    var minimum: MinimumRange? = null
    var name: String? = null
    var text: String? = null
    var type: FilterType? = null
    var formatValue: FormatValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys that never appear leave their variable null, and a repeated key keeps the last value
      // read.
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader)
        1 -> maximum = maximumAdapter.fromJson(reader)
        2 -> minimum = minimumAdapter.fromJson(reader)
        3 -> name = stringAdapter.fromJson(reader)
        4 -> text = stringAdapter.fromJson(reader)
        5 -> type = typeAdapter.fromJson(reader)
        6 -> formatValue = formatValueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unrecognized keys are consumed together with their whole value, nested or not, so
          // parsing continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterOption(
        items = items,
        maximum = maximum,
        minimum = minimum,
        name = name,
        text = text,
        type = type,
        formatValue = formatValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FilterOption?) {
    if (value_ == null) {
      // A null option throws instead of writing JSON null, and the message points to nullSafe()
      // for that case.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("maximum")
    maximumAdapter.toJson(writer, value_.maximum)
    writer.name("minimum")
    minimumAdapter.toJson(writer, value_.minimum)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("value")
    formatValueAdapter.toJson(writer, value_.formatValue)
    writer.endObject()
  }

  /**
   * 34 is the exact length: 21 characters of "GeneratedJsonAdapter(", 12 of the name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("FilterOption").append(')')
  }
}
