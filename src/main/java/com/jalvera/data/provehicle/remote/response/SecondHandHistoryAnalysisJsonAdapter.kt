/*
 * Reads and writes SecondHandHistoryAnalysis as a JSON object with the members "data" and "meta".
 * Each member goes to its own adapter, which is taken from Moshi once in the constructor. fromJson
 * leaves any absent member null, and toJson always writes both names in the same order.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.SecondHandHistoryAnalysis.AnalysisData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecondHandHistoryAnalysisJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondHandHistoryAnalysis>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    private val analysisDataAdapter: JsonAdapter<AnalysisData> =
        moshi.adapter(AnalysisData::class.java, emptySet(), "data")

    private val metaDataAdapter: JsonAdapter<MetaData> =
        moshi.adapter(MetaData::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): SecondHandHistoryAnalysis? {
        var prices: AnalysisData? = null
        var meta: MetaData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the position of the matched name in options, so 0 is "data" and 1
            // is "meta". Reordering Options.of means renumbering these branches, and a repeated
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> prices = analysisDataAdapter.fromJson(reader)
                1 -> meta = metaDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped after its name so that the next loop pass starts
                    // on a name again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondHandHistoryAnalysis(
            data = prices,
            meta = meta,
        )
    }

    override fun toJson(writer: JsonWriter, value: SecondHandHistoryAnalysis?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        analysisDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaDataAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    /**
     * The capacity 47 is the exact result length: 21 for "GeneratedJsonAdapter(", 25 for the type
     * name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SecondHandHistoryAnalysis").append(')')
    }
}
