/*
 * Converts AuctionNoteRequest to and from a JSON object that has a single "content" key, handing
 * the string value to a Moshi String adapter.
 */
package com.jalvera.london.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuctionNoteRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionNoteRequest>() {
    /**
     * Index 0 of these options matches "content", and selectName returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): AuctionNoteRequest {
        reader.beginObject()
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the input are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If "content" appears more than once, the last value wins; if the key is
                    // missing, content stays null.
                    content = contentAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return AuctionNoteRequest(content = content)
    }

    override fun toJson(writer: JsonWriter, value: AuctionNoteRequest?) {
        if (value == null) {
            // A null request object is rejected rather than written as JSON null, but a null
            // content field is still passed on to the string adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        contentAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(")
        sb.append("AuctionNoteRequest")
        sb.append(')')
        return sb.toString()
    }
}
