/*
 * Converts KeyValuePair to and from a JSON object with the keys key and value, both non-null
 * strings read through one String adapter. There is no default-argument path. fromJson throws when
 * either key holds JSON null or is absent, and otherwise calls the constructor directly.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
class KeyValuePairJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyValuePair>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "key",
            "value"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun fromJson(reader: JsonReader): KeyValuePair {
        var key: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    key = stringAdapter.fromJson(reader)
                    // An explicit null is rejected at once, with an error that names the JSON key
                    // and the reader path.
                    if (key == null) {
                        throw Util.unexpectedNull("key", "key", reader)
                    }
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, and missingProperty raises the
        // error here after the whole object has been consumed; for example, {"key":"a"} fails on
        // value.
        return KeyValuePair(
            key = key ?: throw Util.missingProperty("key", "key", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Writes key before value, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value: KeyValuePair?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * 34 is 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("KeyValuePair")
        append(')')
    }
}
