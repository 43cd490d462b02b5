/*
 * Maps a Report object to and from a JSON object holding a list of ChartItem under items, a Long
 * userId, a string userPrettyName and four Long counters. fromJson matches each key against
 * options and fills a local variable, then builds the Report once the object closes, so any key
 * that never appears stays null. toJson writes every field in the same order as the options list.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Report>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items", "userId",
        "userPrettyName", "totalViewCount", "totalClassifiedCount",
        "totalClassifiedWithDopingCount", "totalDopingCount")

    /**
     * Built for List<ChartItem>, so each element is read through whatever adapter the given Moshi
     * resolves for ChartItem.
     */
    private val chartItemListAdapter: JsonAdapter<List<ChartItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChartItem::class.java),
        setOf(), "items")

    /**
     * One Long adapter instance serves userId and all four counters.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        setOf(), "userId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "userPrettyName")

    override fun fromJson(reader: JsonReader): Report {
        var items: List<ChartItem>? = null
        var userId: Long? = null
        var userPrettyName: String? = null
        var totalViewCount: Long? = null
        var totalClassifiedCount: Long? = null
        var totalClassifiedWithDopingCount: Long? = null
        var totalDopingCount: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The integer from selectName is the key's position in options. For example, branch 3
            // reads totalViewCount and branch 6 reads totalDopingCount.
            when (reader.selectName(options)) {
                0 -> items = chartItemListAdapter.fromJson(reader)
                1 -> userId = longAdapter.fromJson(reader)
                2 -> userPrettyName = stringAdapter.fromJson(reader)
                3 -> totalViewCount = longAdapter.fromJson(reader)
                4 -> totalClassifiedCount = longAdapter.fromJson(reader)
                5 -> totalClassifiedWithDopingCount = longAdapter.fromJson(reader)
                6 -> totalDopingCount = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject fails if the reader is not at the end of this object, so it must follow the
        // loop that drains every key.
        reader.endObject()
        return Report(
            items = items,
            userId = userId,
            userPrettyName = userPrettyName,
            totalViewCount = totalViewCount,
            totalClassifiedCount = totalClassifiedCount,
            totalClassifiedWithDopingCount = totalClassifiedWithDopingCount,
            totalDopingCount = totalDopingCount
        )
    }

    /**
     * Names are written even for null properties. Whether a null pair reaches the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Report?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        chartItemListAdapter.toJson(writer, value_.items)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("userPrettyName")
        stringAdapter.toJson(writer, value_.userPrettyName)
        writer.name("totalViewCount")
        longAdapter.toJson(writer, value_.totalViewCount)
        writer.name("totalClassifiedCount")
        longAdapter.toJson(writer, value_.totalClassifiedCount)
        writer.name("totalClassifiedWithDopingCount")
        longAdapter.toJson(writer, value_.totalClassifiedWithDopingCount)
        writer.name("totalDopingCount")
        longAdapter.toJson(writer, value_.totalDopingCount)
        writer.endObject()
    }

    /**
     * Capacity 28 fits exactly: 21 characters for the prefix, 6 for Report and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Report").append(')')
    }
}
