/*
 * Reads and writes SharingPersonalInformation as a JSON object with a visible flag and two
 * strings, title and content. fromJson leaves each property null when its key is missing or null
 * and skips keys it does not know. toJson writes all three keys in the order visible, title,
 * content.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@StabilityInferred(parameters = 0)
class SharingPersonalInformationJsonAdapter(moshi: Moshi) :
        JsonAdapter<SharingPersonalInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visible", "title", "content")

    /**
     * The adapter uses boxed Boolean, so visible can be null instead of falling back to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "visible")

    /**
     * Used for both title and content.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    override fun fromJson(reader: JsonReader): SharingPersonalInformation {
        var visible: Boolean? = null
        var title: String? = null
        var content: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its full value, nested objects
                    // included, which keeps the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> visible = booleanAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> content = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SharingPersonalInformation(
                visible = visible,
                title = title,
                content = content
        )
    }

    override fun toJson(writer: JsonWriter, value_: SharingPersonalInformation?) {
        // Null input throws; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visible")
        booleanAdapter.toJson(writer, value_.visible)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("SharingPersonalInformation")
        append(')')
    }
}
