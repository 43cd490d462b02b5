/*
 * Reads and writes the response wrapper that carries one extraAttributes array. The list adapter
 * is built from a List type parameterized with ExtraAttribute, so Moshi reads each element through
 * the adapter it resolves for ExtraAttribute.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExtraAttributesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraAttributesResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "extraAttributes"
    )

    /**
     * Without the element type, the array elements would not be read as ExtraAttribute.
     */
    private val listAdapter: JsonAdapter<List<ExtraAttribute>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ExtraAttribute::class.java),
        emptySet(), "extraAttributes")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ExtraAttributesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ExtraAttributesResponse {
        reader.beginObject()
        // This stays null if the key never appears; for an input of {}, the response holds a null
        // list.
        var _extraAttributes: List<ExtraAttribute>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _extraAttributes = listAdapter.fromJson(reader)
                -1 -> {
                    // Every key other than extraAttributes is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ExtraAttributesResponse(
            _extraAttributes)
    }

    override fun toJson(writer: JsonWriter, value: ExtraAttributesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("extraAttributes")
        listAdapter.toJson(writer, value.extraAttributes)
        writer.endObject()
    }
}
