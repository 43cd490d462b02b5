/*
 * Converts a single data point to and from VehicleProCompetitorAnalysisDatum; its key, value and
 * color are strings that share one nullable-string adapter. Keys may arrive in any order, unknown
 * ones are skipped and absent ones stay null. Output always lists key, value and color in that
 * order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleProCompetitorAnalysisDatumJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProCompetitorAnalysisDatum>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("key", "value", "color")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): VehicleProCompetitorAnalysisDatum {
        var key: String? = null
        // Named after the JSON "value" key; it is unrelated to the value parameter of toJson.
        var value: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                }
                2 -> {
                    color = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    // skipValue discards the whole value, so unknown nested objects or arrays do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleProCompetitorAnalysisDatum(
            key = key,
            value = value,
            color = color,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleProCompetitorAnalysisDatum?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        // value.value is the datum's own value property, not the adapter argument.
        stringAdapter.toJson(writer, value.value)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleProCompetitorAnalysisDatum)"
}
