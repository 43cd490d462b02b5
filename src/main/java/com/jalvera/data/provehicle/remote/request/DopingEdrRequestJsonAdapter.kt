/*
 * Maps a DopingEdrRequest to and from a JSON object with four string keys, all read and written
 * through a single string adapter from the given Moshi. Both directions bind the JSON key
 * uniqTrackId to the property uniqueTrackId, so the two names differ on purpose. Absent keys leave
 * their fields null, and unknown keys are skipped.
 */
package com.jalvera.data.provehicle.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DopingEdrRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DopingEdrRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "section",
        "uniqTrackId", "interval")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "action")

    override fun fromJson(reader: JsonReader): DopingEdrRequest {
        var action: String? = null
        var section: String? = null
        var uniqTrackId: String? = null
        var interval: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader)
                1 -> section = stringAdapter.fromJson(reader)
                2 -> uniqTrackId = stringAdapter.fromJson(reader)
                3 -> interval = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key missing from the JSON arrives here as null, because this adapter passes every
        // parameter explicitly.
        return DopingEdrRequest(
            action = action,
            section = section,
            uniqueTrackId = uniqTrackId,
            interval = interval
        )
    }

    override fun toJson(writer: JsonWriter, value_: DopingEdrRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("section")
        stringAdapter.toJson(writer, value_.section)
        writer.name("uniqTrackId")
        // Written under uniqTrackId to match the name fromJson reads, even though the property is
        // uniqueTrackId.
        stringAdapter.toJson(writer, value_.uniqueTrackId)
        writer.name("interval")
        stringAdapter.toJson(writer, value_.interval)
        writer.endObject()
    }

    /**
     * Capacity 38 equals 21 characters for the prefix, 16 for DopingEdrRequest and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DopingEdrRequest").append(')')
    }
}
