/*
 * Reads and writes SecondHandHistoryAnalysis.AnalysisData as a JSON object whose only recognised
 * member is "prices". That member is read as a list of PriceData through a parameterized list
 * adapter from Moshi. fromJson returns an AnalysisData with null prices when the member is absent,
 * and other members are skipped.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.SecondHandHistoryAnalysis.AnalysisData
import com.jalvera.data.provehicle.remote.response.SecondHandHistoryAnalysis.PriceData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondHandHistoryAnalysis_AnalysisDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prices")

    /**
     * Types.newParameterizedType builds the List<PriceData> type, so Moshi returns a list adapter
     * that uses the PriceData adapter for each element.
     */
    private val pricesAdapter: JsonAdapter<List<PriceData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PriceData::class.java
            ),
            emptySet(),
            "prices"
        )

    override fun fromJson(reader: JsonReader): AnalysisData? {
        var prices: List<PriceData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Option 0 is "prices", and -1 means no option matched. A second "prices" member
            // replaces the first list.
            when (reader.selectName(options)) {
                0 -> prices = pricesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisData(
            prices = prices,
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalysisData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prices")
        pricesAdapter.toJson(writer, value.prices)
        writer.endObject()
    }

    /**
     * The capacity is 60: 21 for the prefix, 38 for "SecondHandHistoryAnalysis.AnalysisData" and 1
     * for ")".
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("SecondHandHistoryAnalysis.AnalysisData")
            .append(')')
    }
}
