/*
 * Converts QuestionAnswerInfo to and from a JSON object with the string keys "text", "title" and
 * "infoType", using one String adapter from Moshi. fromJson keeps no bitmask and does no
 * reflection: any key that never appears stays null, and all three values are always passed to the
 * three-argument constructor. toJson writes all three keys and throws on a null model.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class QuestionAnswerInfoJsonAdapter : JsonAdapter<QuestionAnswerInfo> {
    val options: JsonReader.Options
    /**
     * One adapter handles all three string properties; "text" is only the label given at lookup.
     */
    val stringAdapter: JsonAdapter<String>
    public constructor(moshi: Moshi) {
        options = JsonReader.Options.of("text", "title", "infoType")
        val emptySet = emptySet<Annotation>()
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "text")
    }

    /**
     * The loop has no condition. It exits only through the return inside it, once the reader
     * reports that no properties remain.
     */
    override fun fromJson(reader: JsonReader): QuestionAnswerInfo {
        reader.beginObject()
        var text: String? = null
        var title: String? = null
        // Starting every property at null means an absent key and an explicit JSON null give the
        // same result.
        var infoType: String? = null
        while (true) {
            if (!reader.hasNext()) {
                // endObject must run before returning so the reader moves past the closing brace
                // for the caller.
                reader.endObject()
                return QuestionAnswerInfo(text, title, infoType)
            }
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Keys other than the three options are consumed and ignored.
                    reader.skipValue()
                }

                0 -> {
                    text = stringAdapter.fromJson(reader)
                }

                1 -> {
                    // If a key repeats, the last occurrence wins.
                    title = stringAdapter.fromJson(reader)
                }

                2 -> {
                    infoType = stringAdapter.fromJson(reader)
                }
            }
        }
    }

    /**
     * Writes text, title and infoType in the same order that fromJson accepts them.
     */
    override fun toJson(writer: JsonWriter, value: QuestionAnswerInfo?) {
        if (value != null) {
            writer.beginObject()
            writer.name("text")
            stringAdapter.toJson(writer, value.text)
            writer.name("title")
            stringAdapter.toJson(writer, value.title)
            writer.name("infoType")
            stringAdapter.toJson(writer, value.infoType)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val sb: String
        // 40 matches the label: 21 prefix characters, 18 for QuestionAnswerInfo and 1 closing
        // parenthesis.
        var sb2 = StringBuilder(40)
        sb2.append("GeneratedJsonAdapter(")
        sb2 = sb2.append("QuestionAnswerInfo")
        sb2.append(')')
        sb = sb2.toString()
        return sb
    }
}
