/*
 * Converts FormatValue to and from JSON. The format field goes to whatever adapter Moshi supplies
 * for FormatType, and both string fields go to one shared nullable string adapter. Reading
 * tolerates missing, null and unknown keys and leaves absent fields null. Writing names the three
 * keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FormatValueJsonAdapter(
        moshi: Moshi) : JsonAdapter<FormatValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("format", "separatorCharacter",
            "type")

    /**
     * Moshi resolves this when the adapter is built, so if Moshi cannot create an adapter for
     * FormatType, constructing FormatValueJsonAdapter fails.
     */
    private val nullableFormatTypeAdapter: JsonAdapter<FormatType?> = moshi.adapter(FormatType::class.java, emptySet(),
            "format")

    /**
     * Shared by separatorCharacter and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "separatorCharacter")

    override fun fromJson(reader: JsonReader): FormatValue {
        var format: FormatType? = null
        var separatorCharacter: String? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The indices 0 to 2 follow the key order in options. -1 skips any other key and its
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> format = nullableFormatTypeAdapter.fromJson(reader)
                1 -> separatorCharacter = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are positional. If the FormatValue constructor parameters were reordered,
        // the two String fields separatorCharacter and type would be silently swapped.
        return FormatValue(format, separatorCharacter, type)
    }

    override fun toJson(writer: JsonWriter, value_: FormatValue?) {
        // Null input throws, so nullable call sites need nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("format")
        nullableFormatTypeAdapter.toJson(writer, value_.format)
        writer.name("separatorCharacter")
        nullableStringAdapter.toJson(writer, value_.separatorCharacter)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(")
            append("FormatValue")
            append(')')
        }
    }

}
