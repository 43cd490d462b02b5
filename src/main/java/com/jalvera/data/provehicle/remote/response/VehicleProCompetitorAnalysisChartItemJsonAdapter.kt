/*
 * Maps a chart item to and from VehicleProCompetitorAnalysisChartItem; the item holds a legend, a
 * color, a list of data points and an info block. The two scalar fields go through a shared string
 * adapter. The list and the info object go to adapters that Moshi resolves for their own types, so
 * each nested value is parsed by its own adapter while this one only routes keys. Missing keys
 * stay null and unknown keys are skipped; writing emits all four keys in a fixed order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleProCompetitorAnalysisChartItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProCompetitorAnalysisChartItem>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("legend", "color", "data", "info")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "legend")

    /**
     * The parameterized List<VehicleProCompetitorAnalysisDatum> type is needed so Moshi can find
     * an adapter for the list's elements.
     */
    private val listAdapter: JsonAdapter<List<VehicleProCompetitorAnalysisDatum>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VehicleProCompetitorAnalysisDatum::class.java),
            emptySet(),
            "data"
        )

    /**
     * This is whichever adapter the Moshi instance supplies for the info type; it is reached here
     * only through that lookup.
     */
    private val chartInfoAdapter: JsonAdapter<VehicleProCompetitorAnalysisChartInfo?> =
        moshi.adapter(
            VehicleProCompetitorAnalysisChartInfo::class.java,
            emptySet(),
            "info"
        )

    override fun fromJson(reader: JsonReader): VehicleProCompetitorAnalysisChartItem {
        var legend: String? = null
        var color: String? = null
        var data: List<VehicleProCompetitorAnalysisDatum>? = null
        var info: VehicleProCompetitorAnalysisChartInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    legend = stringAdapter.fromJson(reader)
                }
                1 -> {
                    color = stringAdapter.fromJson(reader)
                }
                2 -> {
                    // The list adapter consumes the whole array before the loop reads the next
                    // key.
                    data = listAdapter.fromJson(reader)
                }
                3 -> {
                    info = chartInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleProCompetitorAnalysisChartItem(
            legend = legend,
            color = color,
            data = data,
            info = info,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleProCompetitorAnalysisChartItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("legend")
        stringAdapter.toJson(writer, value.legend)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.name("info")
        chartInfoAdapter.toJson(writer, value.info)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleProCompetitorAnalysisChartItem)"
}
