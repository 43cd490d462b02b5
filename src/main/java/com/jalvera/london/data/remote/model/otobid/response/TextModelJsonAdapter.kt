/*
 * Maps TextModel to and from a JSON object with the keys bold and text. fromJson scans the object
 * once, routing each recognised key to a boxed Boolean or String adapter and skipping any other
 * key together with its value. A key that never appears leaves its field null, and a repeated key
 * keeps its last value. toJson writes both keys in order and rejects a null model.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TextModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TextModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bold", "text")

    /**
     * javaObjectType selects the boxed java.lang.Boolean, which matches the nullable Boolean
     * property instead of the primitive type.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "bold")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "text")

    override fun fromJson(reader: JsonReader): TextModel {
        var bold: Boolean? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> bold = booleanAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TextModel(
            bold = bold,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, textModel: TextModel?) {
        if (textModel == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bold")
        booleanAdapter.toJson(writer, textModel.bold)
        writer.name("text")
        stringAdapter.toJson(writer, textModel.text)
        writer.endObject()
    }

    /**
     * 31 is the length of GeneratedJsonAdapter(TextModel), which is 21 + 9 + 1 characters.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("TextModel").append(')')
    }
}
