/*
 * Converts RouteMessageRemoteDataModel to and from a JSON object whose only known key is message.
 * fromJson reads the object's keys in any order, and toJson always writes that single key.
 */
package com.jalvera.common.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RouteMessageRemoteDataModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RouteMessageRemoteDataModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    /**
     * Unknown keys are skipped along with their values. A missing message leaves the field null,
     * and a repeated message key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): RouteMessageRemoteDataModel {
        reader.beginObject()
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> message = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RouteMessageRemoteDataModel(
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value: RouteMessageRemoteDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    /**
     * The capacity 49 equals the length of the returned text: 21 characters for the prefix, 27 for
     * the model name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("RouteMessageRemoteDataModel").append(')')
    }
}
