/*
 * Converts MaximumRange values to and from JSON objects with the keys bound, text and selected,
 * using Moshi. fromJson reads the object once, matches each key against a fixed options list and
 * hands each value to an adapter taken from the Moshi instance at construction. toJson writes the
 * same three keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaximumRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MaximumRange>() {

    /**
     * selectName returns a position in this list, so cases 0, 1 and 2 in fromJson mean bound, text
     * and selected; reordering these strings changes which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bound", "text", "selected")

    /**
     * Serves both bound and selected, since both are read and written as nullable Long.
     */
    private val boundAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "bound")

    private val textAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): MaximumRange? {
        reader.beginObject()
        var bound: Long? = null
        var text: String? = null
        var selected: Long? = null
        // A key missing from the input leaves its variable null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    bound = this.boundAdapter.fromJson(reader)
                }
                1 -> {
                    text = this.textAdapter.fromJson(reader)
                }
                2 -> {
                    selected = this.boundAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown keys give -1; skipping both the name and its value leaves the reader
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MaximumRange(bound, text, selected)
    }

    override fun toJson(writer: JsonWriter, maximumRange: MaximumRange?) {
        // A null value is rejected rather than written, so callers that need nullable output wrap
        // this adapter with nullSafe.
        if (maximumRange == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bound")

        this.boundAdapter.toJson(writer, maximumRange.bound)
        writer.name("text")

        this.textAdapter.toJson(writer, maximumRange.text)
        writer.name("selected")

        this.boundAdapter.toJson(writer, maximumRange.selected)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the result: 20 for GeneratedJsonAdapter, 1 for each
        // parenthesis and 12 for MaximumRange.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter").append('(').append("MaximumRange").append(')')
        return sb.toString()
    }
}
