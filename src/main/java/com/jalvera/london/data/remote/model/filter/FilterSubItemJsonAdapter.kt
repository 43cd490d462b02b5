/*
 * Reads and writes FilterSubItem JSON through Moshi. One nullable string adapter serves both text
 * fields, and a boxed Boolean adapter serves selected. Because every property is nullable,
 * fromJson never throws for missing or null keys. An absent key just leaves its property null.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FilterSubItemJsonAdapter(
        moshi: Moshi) : JsonAdapter<FilterSubItem>() {

    /**
     * The order of these keys fixes the indices 0 to 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryText", "text", "selected")

    /**
     * This adapter is reused for the text key as well, because both fields are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "queryText")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null decodes to null rather than
     * needing a primitive value.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    override fun fromJson(reader: JsonReader): FilterSubItem {
        var queryText: String? = null
        var text: String? = null
        var selected: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their values. For example,
            // {"text":"A","extra":1} gives FilterSubItem(null, "A", null).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> queryText = nullableStringAdapter.fromJson(reader)
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> selected = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return FilterSubItem(
                queryText = queryText,
                text = text,
                selected = selected
        )
    }

    override fun toJson(writer: JsonWriter, value_: FilterSubItem?) {
        // Null input is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryText")
        nullableStringAdapter.toJson(writer, value_.queryText)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("selected")
        nullableBooleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String {
        // The 35 only presizes the builder for the fixed GeneratedJsonAdapter(FilterSubItem)
        // label.
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("FilterSubItem")
            append(')')
        }
    }

}
