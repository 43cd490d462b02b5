/*
 * Reads and writes VehicleCreateIndexResponse, whose single string member "data" is required.
 * fromJson throws when that member is absent or when the String adapter yields null for it.
 * Unknown names are skipped. toJson writes the object with "data" as its only member.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleCreateIndexResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleCreateIndexResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): VehicleCreateIndexResponse? {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Util.unexpectedNull reports "data_" and the JSON name "data" together with the
                // reader's current position.
                0 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so "data" may appear anywhere
        // among the other members.
        return VehicleCreateIndexResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleCreateIndexResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity is 48: 21 for the prefix, 26 for "VehicleCreateIndexResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("VehicleCreateIndexResponse").append(')')
    }
}
