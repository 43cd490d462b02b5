/*
 * Converts Value to and from a JSON object for Moshi, using a single String adapter for all three
 * keys. fromJson matches each key against a fixed table, so keys that are absent stay null and
 * unknown keys are dropped. toJson writes the keys in table order.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST")
class ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of("format", "separatorCharacter", "type")

    /**
     * The "format" argument only labels errors; this one adapter also handles separatorCharacter
     * and type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi
        .adapter(String::class.java, emptySet(), "format")

    override fun fromJson(reader: JsonReader): Value {
        var format: String? = null
        var separatorCharacter: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 2 follow the order of options, and -1 marks a key that is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> format = stringAdapter.fromJson(reader)
                1 -> separatorCharacter = stringAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be skipped before the value, because an unmatched selectName
                    // leaves the name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Value(
            format = format,
            separatorCharacter = separatorCharacter,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        // A null Value is rejected; callers wrap the adapter with nullSafe to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("format")
        stringAdapter.toJson(writer, value.format)
        writer.name("separatorCharacter")
        stringAdapter.toJson(writer, value.separatorCharacter)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 27 is the exact length: a 21-character prefix, 5 characters for Value and
        // 1 for the parenthesis.
        return buildString(27) {
            append("GeneratedJsonAdapter(")
            append("Value")
            append(')')
        }
    }
}
