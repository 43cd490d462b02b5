/*
 * Reads and writes the one-field valuation header object, which holds only an optional label
 * string.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleValuationHeaderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleValuationHeader>() {
    /**
     * There is a single known key, so selectName returns 0 for label and -1 for everything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * An object without label, or with label set to null, produces a header whose label is null;
     * other keys are skipped.
     */
    override fun fromJson(reader: JsonReader): VehicleValuationHeader {
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleValuationHeader(
            label = label,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleValuationHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes label even when it is null, handing the null to the string adapter.
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleValuationHeader)"
}
