/*
 * Reads and writes MinimumRange as a JSON object with the keys bound, text and selected through
 * Moshi. Each key is matched by its position in a prebuilt options list and decoded by a typed
 * adapter fetched once when the adapter is built. toJson writes the three keys back in the same
 * order.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MinimumRangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinimumRange>() {

    /**
     * Positions here decide the when branches in fromJson: 0 is bound, 1 is text, 2 is selected.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bound", "text", "selected")

    private val boundAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bound")

    private val textAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Kept apart from boundAdapter because bound is Int while selected is Long, so a bound value
     * outside the Int range fails when read.
     */
    private val selectedAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "selected")

    override fun fromJson(reader: JsonReader): MinimumRange? {
        reader.beginObject()
        var bound: Int? = null
        var text: String? = null
        var selected: Long? = null
        // Absent keys stay null and a repeated key keeps its last value, so every field of the
        // result may be null.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    bound = this.boundAdapter.fromJson(reader)
                }
                1 -> {
                    text = this.textAdapter.fromJson(reader)
                }
                2 -> {
                    selected = this.selectedAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys give -1; both the name and its value are skipped to keep
                    // the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MinimumRange(bound, text, selected)
    }

    override fun toJson(writer: JsonWriter, minimumRange: MinimumRange?) {
        // Null is rejected here; nullable output needs this adapter wrapped with nullSafe.
        if (minimumRange == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bound")

        this.boundAdapter.toJson(writer, minimumRange.bound)
        writer.name("text")

        this.textAdapter.toJson(writer, minimumRange.text)
        writer.name("selected")

        this.selectedAdapter.toJson(writer, minimumRange.selected)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 equals the length of the result: 20 for GeneratedJsonAdapter, plus 2 parentheses,
        // plus 12 for MinimumRange.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter").append('(').append("MinimumRange").append(')')
        return sb.toString()
    }
}
