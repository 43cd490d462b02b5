/*
 * Maps a Paging object to and from a JSON object holding the integers pagingOffset, pagingSize and
 * totalResults, using one boxed-integer adapter taken from the given Moshi. fromJson accepts keys
 * in any order, keeps the last value when a key repeats, skips unknown keys and leaves absent
 * fields null. toJson writes all three names in a fixed order.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PagingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Paging>() {
    /**
     * Each name's position in this list is its branch number in fromJson, so reordering the names
     * without also changing the branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pagingOffset", "pagingSize",
        "totalResults")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "pagingOffset")

    override fun fromJson(reader: JsonReader): Paging {
        var pagingOffset: Int? = null
        var pagingSize: Int? = null
        var totalResults: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pagingOffset = integerAdapter.fromJson(reader)
                1 -> pagingSize = integerAdapter.fromJson(reader)
                2 -> totalResults = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Paging(
            pagingOffset = pagingOffset,
            pagingSize = pagingSize,
            totalResults = totalResults
        )
    }

    override fun toJson(writer: JsonWriter, value_: Paging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagingOffset")
        integerAdapter.toJson(writer, value_.pagingOffset)
        writer.name("pagingSize")
        integerAdapter.toJson(writer, value_.pagingSize)
        writer.name("totalResults")
        integerAdapter.toJson(writer, value_.totalResults)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length: 21 characters for the prefix, 6 for Paging and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Paging").append(')')
    }
}
