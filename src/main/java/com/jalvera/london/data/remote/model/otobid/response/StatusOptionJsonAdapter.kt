/*
 * Converts StatusOption objects to and from JSON objects with the keys order, label and
 * statusCode. It uses one String adapter for the first two keys and a StatusCode adapter from the
 * same Moshi instance for the last. Reading matches each key against a prebuilt option list, keeps
 * the last value seen for each key, leaves absent keys null and passes all three values to the
 * constructor. Writing emits the same three keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatusOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusOption>() {
    /**
     * The position of each key here is the number that fromJson switches on, so reordering this
     * list changes which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order", "label", "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "order")

    private val statusCodeAdapter: JsonAdapter<StatusCode?> =
        moshi.adapter(StatusCode::class.java, emptySet(), "statusCode")

    override fun fromJson(reader: JsonReader): StatusOption {
        var order: String? = null
        var label: String? = null
        var statusCode: StatusCode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> order = stringAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> statusCode = statusCodeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatusOption(
            order = order,
            label = label,
            statusCode = statusCode
        )
    }

    override fun toJson(writer: JsonWriter, statusOption: StatusOption?) {
        // A null model is refused with an exception; a caller that must write null has to use the
        // nullSafe wrapper of this adapter.
        if (statusOption == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        stringAdapter.toJson(writer, statusOption.order)
        writer.name("label")
        stringAdapter.toJson(writer, statusOption.label)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, statusOption.statusCode)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(StatusOption), which is 21 + 12
     * + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("StatusOption").append(')')
    }
}
