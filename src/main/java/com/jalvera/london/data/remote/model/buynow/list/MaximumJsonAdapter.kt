/*
 * Reads and writes Maximum objects through Moshi, with a Long? adapter for bound and a String?
 * adapter for text. fromJson turns each key into an index through the options table, skips unknown
 * keys and keeps the last value of a repeated key. toJson rejects null and writes bound, then
 * text.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaximumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Maximum>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bound", "text")

    /**
     * Uses the boxed Long class to match the nullable Long? property.
     */
    private val boundAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "bound")

    private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * 29 fits the label exactly: a 21-character prefix, the 7-letter name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Maximum").append(')') }

    override fun fromJson(reader: JsonReader): Maximum {
        var bound: Long? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bound = boundAdapter.fromJson(reader)
                1 -> text = textAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Maximum(
            bound = bound,
            text = text
        )
    }

    /**
     * Key order here matches the options table, so the output reads back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Maximum?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bound")
        boundAdapter.toJson(writer, value_.bound)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
