/*
 * Maps the StatisticData JSON object, with keys classifiedsCount, searchResultUrl and
 * vehicleTitle, to and from its class. Reading is a single pass that fills three nullable locals,
 * so any absent key leaves null and a duplicated key keeps its last value; all three locals become
 * constructor arguments at the end. Writing emits the three names in the same order as options.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.ActiveClassifiedsStatistic.StatisticData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveClassifiedsStatistic_StatisticDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatisticData>() {
    val options: JsonReader.Options = JsonReader.Options.of("classifiedsCount",
            "searchResultUrl", "vehicleTitle")

    /**
     * Boxed Int adapter, so a JSON null becomes null; a number with a fraction such as 2.5, or one
     * beyond Int range, is rejected by the reader rather than rounded.
     */
    val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "classifiedsCount")

    /**
     * One String adapter serves both searchResultUrl and vehicleTitle; the field name passed here
     * only labels lookup errors.
     */
    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "searchResultUrl")

    override fun fromJson(reader: JsonReader): StatisticData {
        var _reader_ = reader
        var classifiedsCount: Int? = null
        var searchResultUrl: String? = null
        var vehicleTitle: String? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    classifiedsCount = integerAdapter.fromJson(_reader_)
                }
                1 -> {
                    searchResultUrl = stringAdapter.fromJson(_reader_)
                }
                2 -> {
                    vehicleTitle = stringAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        return StatisticData(
            classifiedsCount = classifiedsCount,
            searchResultUrl = searchResultUrl,
            vehicleTitle = vehicleTitle
        )
    }

    override fun toJson(writer: JsonWriter, value: StatisticData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("classifiedsCount")
        integerAdapter.toJson(writer, value.classifiedsCount)
        writer.name("searchResultUrl")
        stringAdapter.toJson(writer, value.searchResultUrl)
        writer.name("vehicleTitle")
        stringAdapter.toJson(writer, value.vehicleTitle)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("ActiveClassifiedsStatistic.StatisticData")
                .append(')')
    }
}
