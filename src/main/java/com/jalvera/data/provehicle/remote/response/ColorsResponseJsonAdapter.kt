/*
 * Converts between a JSON object and ColorsResponse with Moshi. The "data" array is handed to a
 * list adapter for ColorItem, which the supplied Moshi instance provides. Reading ignores any
 * other keys, and writing always emits the single "data" key.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ColorsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ColorsResponse>() {
    /**
     * The order of names fixes the index: selectName returns 0 for "data", which is the value the
     * when branch matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<ColorItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        ColorItem::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ColorsResponse {
        var data: List<ColorItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent key or an explicit JSON null leaves data as null, and a repeated key
                // keeps the last value read.
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ColorsResponse(
            data = data,
        )
    }

    public override fun toJson(writer: JsonWriter, value: ColorsResponse?) {
        if (value == null) {
            // A null top-level value is rejected here; wrapping the adapter with nullSafe() writes
            // JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact label length: 21 characters for the prefix, 14 for the type name
     * and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ColorsResponse").append(')')
    }
}
