/*
 * Maps a Period object to and from a JSON object with the strings text and value and the boolean
 * selected, using one string adapter and one boxed-boolean adapter from the given Moshi. Keys may
 * come in any order. Unknown keys are skipped, a repeated key keeps its last value, and an absent
 * key leaves its field null.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PeriodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Period>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value",
        "selected")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "text")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(), "selected")

    override fun fromJson(reader: JsonReader): Period {
        var text: String? = null
        var value: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                2 -> selected = booleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1, so both the name and its whole value are consumed,
                    // even when the value is a nested object or array. This keeps the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Period(
            text = text,
            value = value,
            selected = selected
        )
    }

    /**
     * Throws on a null Period, so callers writing nullable values need the nullSafe wrapper named
     * in the message.
     */
    override fun toJson(writer: JsonWriter, value_: Period?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Period").append(')')
    }
}
