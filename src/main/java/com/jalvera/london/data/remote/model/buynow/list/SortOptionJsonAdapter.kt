/*
 * Converts SortOption to and from a JSON object for Moshi. fromJson reads the keys in a single
 * pass, looks each one up in a fixed name table and hands the value to one of two child adapters,
 * which are fetched from Moshi when the adapter is built. toJson writes all six keys in a fixed
 * order through the same child adapters.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class SortOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SortOption>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("autoRefresh", "name", "order", "queryText", "selected", "text")

    /**
     * The boxed Boolean type is requested so that null can be read and written; the last argument
     * only labels the property in Moshi's error messages.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi
        .adapter(Boolean::class.javaObjectType, emptySet(), "autoRefresh")

    /**
     * The four String properties all share this one adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SortOption {
        var autoRefresh: Boolean? = null
        var name: String? = null
        var order: String? = null
        var queryText: String? = null
        var selected: Boolean? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0 to 5 follow that order; if a key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    autoRefresh = nullableBooleanAdapter.fromJson(reader)
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> order = nullableStringAdapter.fromJson(reader)
                3 -> queryText = nullableStringAdapter.fromJson(reader)
                4 -> selected = nullableBooleanAdapter.fromJson(reader)
                5 -> text = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SortOption(
            autoRefresh = autoRefresh,
            name = name,
            order = order,
            queryText = queryText,
            selected = selected,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value: SortOption?) {
        // Null is rejected here; nullable writes need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("autoRefresh")
        nullableBooleanAdapter.toJson(writer, value.autoRefresh)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("order")
        nullableStringAdapter.toJson(writer, value.order)
        writer.name("queryText")
        nullableStringAdapter.toJson(writer, value.queryText)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value.selected)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 32 fits the result exactly: 21 characters for the prefix, 10 for
        // SortOption and 1 for the closing parenthesis.
        return buildString(32) {
            append("GeneratedJsonAdapter(")
            append("SortOption")
            append(')')
        }
    }
}
