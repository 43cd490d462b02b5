/*
 * Reads and writes SecondHandHistoryAnalysis.PriceData as a JSON object with two string members,
 * "value" and "date". One String adapter from Moshi serves both members. Absent members stay null,
 * unknown ones are skipped, and toJson writes "value" before "date".
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.SecondHandHistoryAnalysis.PriceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecondHandHistoryAnalysis_PriceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "date")

    /**
     * The label "value" is only what the adapter is requested under; the same adapter also handles
     * "date".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): PriceData? {
        var value: String? = null
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 matches "value" and 1 matches "date", following their order in options.
            when (reader.selectName(options)) {
                0 -> value = stringAdapter.fromJson(reader)
                1 -> date = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceData(
            value = value,
            date = date,
        )
    }

    override fun toJson(writer: JsonWriter, value: PriceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    /**
     * The capacity is 57: 21 for the prefix, 35 for "SecondHandHistoryAnalysis.PriceData" and 1
     * for ")".
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("SecondHandHistoryAnalysis.PriceData")
            .append(')')
    }
}
