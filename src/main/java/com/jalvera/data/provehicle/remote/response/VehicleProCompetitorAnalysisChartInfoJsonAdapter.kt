/*
 * Reads and writes the chart info object with three string fields (period, text, totalCount), and
 * one shared nullable-string adapter handles all of them. Reading takes keys in any order, ignores
 * unknown ones and leaves missing ones null; writing emits all three in a fixed order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleProCompetitorAnalysisChartInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProCompetitorAnalysisChartInfo>() {
    /**
     * Indexes 0 to 2 here must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("period", "text", "totalCount")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "period")

    override fun fromJson(reader: JsonReader): VehicleProCompetitorAnalysisChartInfo {
        var period: String? = null
        var text: String? = null
        // totalCount is read as a string like the other two fields, through the same adapter.
        var totalCount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    period = stringAdapter.fromJson(reader)
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                }
                2 -> {
                    totalCount = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // first. Then its value is skipped, including any nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleProCompetitorAnalysisChartInfo(
            period = period,
            text = text,
            totalCount = totalCount,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleProCompetitorAnalysisChartInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("totalCount")
        stringAdapter.toJson(writer, value.totalCount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleProCompetitorAnalysisChartInfo)"
}
