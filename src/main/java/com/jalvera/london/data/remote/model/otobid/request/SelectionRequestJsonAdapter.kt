/*
 * Moshi adapter that converts SelectionRequest to and from a JSON object with keys id and content.
 * Each value is handled by a nested adapter built once from the Moshi instance. Reading matches
 * names by index against a prebuilt options table. Writing always emits both keys, even when a
 * value is null.
 */
package com.jalvera.london.data.remote.model.otobid.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SelectionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionRequest>() {
    /**
     * The order sets the indexes: selectName returns 0 for id and 1 for content, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "content")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "id")

    private val contentAdapter: JsonAdapter<SelectionContent?> =
        moshi.adapter(SelectionContent::class.java, setOf(), "content")

    public override fun fromJson(reader: JsonReader): SelectionRequest? {
        var id: String? = null
        var content: SelectionContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> content = contentAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectionRequest(id, content)
    }

    public override fun toJson(writer: JsonWriter, value_: SelectionRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("content")
        contentAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SelectionRequest").append(')')
    }
}
