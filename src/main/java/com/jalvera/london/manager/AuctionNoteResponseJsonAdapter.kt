/*
 * Reads and writes AuctionNoteResponse as a JSON object with three string fields, using Moshi's
 * streaming reader and writer. Both directions share one nullable String adapter taken from the
 * Moshi instance at construction.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuctionNoteResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuctionNoteResponse>() {
    /**
     * The position of each name is the index that selectName returns, so this order must match the
     * 0, 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "content", "dateEdited")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "auctionId")

public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AuctionNoteResponse").append(')') }

    public override fun fromJson(reader: JsonReader): AuctionNoteResponse {
        var auctionId: String? = null
        var content: String? = null
        var dateEdited: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is not recognized, so both its name and its value are
            // skipped and unknown fields are ignored instead of failing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> auctionId = stringAdapter.fromJson(reader)
                1 -> content = stringAdapter.fromJson(reader)
                2 -> dateEdited = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys missing from the JSON leave their fields null; for example, {"content":"x"} gives
        // null auctionId and dateEdited.
        return AuctionNoteResponse(
            auctionId = auctionId,
            content = content,
            dateEdited = dateEdited,
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: AuctionNoteResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auctionId")
        stringAdapter.toJson(writer, value.auctionId)
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.name("dateEdited")
        stringAdapter.toJson(writer, value.dateEdited)
        writer.endObject()
    }
}
