/*
 * Converts LondonFinalizationMessage to and from a JSON object with string fields type and
 * content, both handled by a single nullable String adapter. Reading skips unknown keys and calls
 * the data class constructor once the object closes, and writing emits both names in order.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class LondonFinalizationMessageJsonAdapter(moshi: Moshi) :
    JsonAdapter<LondonFinalizationMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "content")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LondonFinalizationMessage {
        var type: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No presence tracking is needed: an absent key and a JSON null both reach the
                // constructor as null, and a repeated key keeps its last value.
                0 -> type = this.stringAdapter.fromJson(reader)
                1 -> content = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LondonFinalizationMessage(type, content)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: LondonFinalizationMessage?
    ) {
        // A null message throws NullPointerException; use nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            this.stringAdapter.toJson(writer, value.type)
            writer.name("content")
            this.stringAdapter.toJson(writer, value.content)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 47 is the exact final length: 20, plus two parentheses, plus 25 for the class name.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter")
        sb.append('(')
        sb.append("LondonFinalizationMessage")
        sb.append(')')
        return sb.toString()
    }
}
