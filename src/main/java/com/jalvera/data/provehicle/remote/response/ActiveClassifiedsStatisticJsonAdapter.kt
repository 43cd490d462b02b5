/*
 * Converts between JSON and ActiveClassifiedsStatistic, whose only field "data" is read and
 * written through a StatisticData adapter taken from the supplied Moshi. fromJson walks the object
 * once, so a missing "data" key yields null and a repeated key keeps its last value. toJson
 * rejects a null root and always names "data".
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.ActiveClassifiedsStatistic.StatisticData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActiveClassifiedsStatisticJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActiveClassifiedsStatistic>() {
    /**
     * selectName returns index 0 for "data" and -1 for any other key, matching the when branches
     * below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data")

    val dataAdapter: JsonAdapter<StatisticData?> =
            moshi.adapter(StatisticData::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): ActiveClassifiedsStatistic {
        var _reader_ = reader
        var data: StatisticData? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    // Both calls are needed: skipName drops the unknown key and skipValue drops
                    // its whole value, nested objects included, so the loop resumes at the next
                    // key.
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        return ActiveClassifiedsStatistic(
            data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: ActiveClassifiedsStatistic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ActiveClassifiedsStatistic").append(')')
    }
}
