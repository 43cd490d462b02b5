/*
 * Maps SaveAnswerInfo to and from a JSON object with three string keys: text, title and dateText.
 * All three are read and written through one shared String adapter. Missing or null keys become
 * null properties, unknown keys are skipped, and toJson emits all three keys in that order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SaveAnswerInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SaveAnswerInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "title", "dateText")

    /**
     * One nullable String adapter serves all three fields; the "text" argument only labels lookup
     * errors.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    override fun fromJson(reader: JsonReader): SaveAnswerInfo {
        var text: String? = null
        var title: String? = null
        var dateText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                // If a key repeats in the JSON, the later value overwrites the earlier one.
                2 -> dateText = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SaveAnswerInfo(
                text = text,
                title = title,
                dateText = dateText
        )
    }

    override fun toJson(writer: JsonWriter, value_: SaveAnswerInfo?) {
        // Input must be non-null; wrapping the adapter with nullSafe() handles null before this
        // point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("dateText")
        stringAdapter.toJson(writer, value_.dateText)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("SaveAnswerInfo")
        append(')')
    }
}
