/*
 * Reads and writes SectionsItem as a JSON object with the string members "title" and "value". Both
 * members share one String adapter from Moshi. Absent members give null fields and unrecognised
 * names are skipped. The reader must be positioned at an object, because beginObject fails on any
 * other token.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SectionsItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionsItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): SectionsItem? {
        var title: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "title" and 1 is "value". If a member repeats, the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SectionsItem(
            title = title,
            value = value,
        )
    }

    override fun toJson(writer: JsonWriter, value: SectionsItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * The capacity is 34: 21 for "GeneratedJsonAdapter(", 12 for "SectionsItem" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SectionsItem").append(')')
    }
}
