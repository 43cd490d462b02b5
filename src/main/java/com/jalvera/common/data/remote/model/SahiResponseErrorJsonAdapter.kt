/*
 * Reads and writes SahiResponseError as a flat JSON object with seven string keys. fromJson
 * matches each key against the options table, collects the values in locals and builds the object
 * once the JSON object ends. toJson emits the same seven keys in the same order as that table.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SahiResponseErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SahiResponseError>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "prefix", "name", "description",
        "message", "trace", "clientMessage"
    )

    /**
     * One string adapter serves all seven fields, since each of them is a nullable string.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    override fun fromJson(reader: JsonReader): SahiResponseError {
        reader.beginObject()
        var code: String? = null
        var prefix: String? = null
        var name: String? = null
        var description: String? = null
        var message: String? = null
        var trace: String? = null
        var clientMessage: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so reordering that list without
            // also reordering these branches would put values into the wrong fields. The value -1
            // means an unlisted key, which is skipped together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> code = stringAdapter.fromJson(reader)
                1 -> prefix = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                4 -> message = stringAdapter.fromJson(reader)
                5 -> trace = stringAdapter.fromJson(reader)
                6 -> clientMessage = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Any key absent from the JSON leaves its field null, and a repeated key keeps its last
        // value.
        return SahiResponseError(
            code = code,
            prefix = prefix,
            name = name,
            description = description,
            message = message,
            trace = trace,
            clientMessage = clientMessage
        )
    }

    /**
     * Every field is written even when it is null; whether null fields appear in the output
     * depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: SahiResponseError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("prefix")
        stringAdapter.toJson(writer, value.prefix)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("trace")
        stringAdapter.toJson(writer, value.trace)
        writer.name("clientMessage")
        stringAdapter.toJson(writer, value.clientMessage)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for the name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SahiResponseError").append(')')
    }
}
