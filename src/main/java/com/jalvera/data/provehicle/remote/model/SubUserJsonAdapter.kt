/*
 * Maps a SubUser object to and from a JSON object with an integer id, a string label and a boolean
 * selected, each read through a boxed-type adapter from the given Moshi. Unknown keys are skipped,
 * a repeated key keeps its last value, and an absent key leaves its field null. toJson writes id,
 * label and selected in that order.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label",
        "selected")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        setOf(), "id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        setOf(), "label")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        setOf(), "selected")

    override fun fromJson(reader: JsonReader): SubUser {
        var id: Int? = null
        var label: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> label = stringAdapter.fromJson(reader)
                2 -> selected = booleanAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched key is dropped along with its value, so extra fields in the
                    // JSON do not make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubUser(
            id = id,
            label = label,
            selected = selected
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }

    /**
     * Capacity 29 is exact here because SubUser has 7 characters, one more than the other model
     * names.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("SubUser").append(')')
    }
}
