/*
 * Reads and writes Item objects through Moshi, using one String? adapter for both properties.
 * fromJson maps each known key to its index in the options table, skips unknown keys and builds
 * the Item from the collected values; toJson writes both keys in the same order.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Item>() {
    /**
     * Index 0 is queryText and index 1 is text, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("queryText", "text")

    private val queryTextAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "queryText")

    /**
     * 26 is the exact label length: 21 characters of prefix, the 4-letter name and a closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Item").append(')') }

    override fun fromJson(reader: JsonReader): Item {
        var queryText: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> queryText = queryTextAdapter.fromJson(reader)
                // The text property reuses the queryText adapter since both are String?.
                1 -> text = queryTextAdapter.fromJson(reader)
                -1 -> {
                    // selectName left the unknown name unread, so the name and then its value are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A missing key leaves its property null; a repeated key keeps the last value read.
        reader.endObject()
        return Item(
            queryText = queryText,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: Item?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("queryText")
        queryTextAdapter.toJson(writer, value_.queryText)
        writer.name("text")
        queryTextAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
