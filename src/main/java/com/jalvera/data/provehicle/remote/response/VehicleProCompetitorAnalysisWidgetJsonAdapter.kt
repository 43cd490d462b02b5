/*
 * Converts the widget object, which holds a period, a text and a list of data points, to and from
 * VehicleProCompetitorAnalysisWidget. The two strings share one nullable-string adapter, and the
 * list goes to an adapter Moshi resolves for List<VehicleProCompetitorAnalysisDatum>. Reading
 * accepts keys in any order, skips unknown ones and leaves missing ones null. Writing emits
 * period, text and data in that order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleProCompetitorAnalysisWidgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleProCompetitorAnalysisWidget>() {
    /**
     * Index 2 maps to the data branch, and the order must match the when cases in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("period", "text", "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "period")

    /**
     * Built from a parameterized type so Moshi knows the element type of the list.
     */
    private val datumListAdapter: JsonAdapter<List<VehicleProCompetitorAnalysisDatum>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VehicleProCompetitorAnalysisDatum::class.java),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): VehicleProCompetitorAnalysisWidget {
        var period: String? = null
        var text: String? = null
        var data: List<VehicleProCompetitorAnalysisDatum>? = null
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
                    data = datumListAdapter.fromJson(reader)
                }
                -1 -> {
                    // The unmatched name is skipped before its value because selectName returns -1
                    // without consuming it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleProCompetitorAnalysisWidget(
            period = period,
            text = text,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleProCompetitorAnalysisWidget?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        stringAdapter.toJson(writer, value.period)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("data")
        datumListAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehicleProCompetitorAnalysisWidget)"
}
