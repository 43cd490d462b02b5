/*
 * Converts PaintedOrDamagedPartsResponse to and from JSON through Moshi. It handles the one known
 * key itself and hands the list's elements to a list adapter that Moshi builds from the shared
 * instance. fromJson walks the object key by key and skips any unknown key, while toJson always
 * writes the key.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PaintedOrDamagedPartsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaintedOrDamagedPartsResponse>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 means
     * paintedOrDamagedPartInputs and -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paintedOrDamagedPartInputs")

    private val paintedOrDamagedPartInputsAdapter: JsonAdapter<List<PaintedOrDamagedPartInput>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            PaintedOrDamagedPartInput::class.java), emptySet(), "paintedOrDamagedPartInputs")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("PaintedOrDamagedPartsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PaintedOrDamagedPartsResponse {
        // This stays null when the key is absent, so such a response yields a null list rather
        // than an error.
        var paintedOrDamagedPartInputs: List<PaintedOrDamagedPartInput>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last one wins.
                0 -> paintedOrDamagedPartInputs = paintedOrDamagedPartInputsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaintedOrDamagedPartsResponse(
                paintedOrDamagedPartInputs = paintedOrDamagedPartInputs)
    }

    override fun toJson(writer: JsonWriter, value_: PaintedOrDamagedPartsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paintedOrDamagedPartInputs")
        // The key name is written even for a null list, so the list adapter and the writer decide
        // whether the null is emitted or dropped.
        paintedOrDamagedPartInputsAdapter.toJson(writer, value_.paintedOrDamagedPartInputs)
        writer.endObject()
    }
}
