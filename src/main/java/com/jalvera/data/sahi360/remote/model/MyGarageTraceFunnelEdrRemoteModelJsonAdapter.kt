/*
 * Reads and writes MyGarageTraceFunnelEdrRemoteModel as a JSON object with five optional string
 * keys. fromJson walks the object once and matches each name against a fixed options table. It
 * routes each value through one shared string adapter into a local variable, then builds the model
 * from those variables. toJson writes the same five keys in a fixed order. No field is required,
 * so a missing key or a JSON null just yields a null property.
 */
package com.jalvera.data.sahi360.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MyGarageTraceFunnelEdrRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<MyGarageTraceFunnelEdrRemoteModel>() {
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * trackId through 4 for myGarageTrackId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackId", "touchPoint", "page", "action", "myGarageTrackId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackId")
    override fun fromJson(reader: JsonReader): MyGarageTraceFunnelEdrRemoteModel {
        reader.beginObject()
        var trackId: String? = null
        var touchPoint: String? = null
        var page: String? = null
        var action: String? = null
        var myGarageTrackId: String? = null
        while (reader.hasNext()) {
            // A repeated key is read again and its later value overwrites the earlier one; the
            // order of keys in the input does not matter.
            when (reader.selectName(options)) {
                0 -> trackId = stringAdapter.fromJson(reader)
                1 -> touchPoint = stringAdapter.fromJson(reader)
                2 -> page = stringAdapter.fromJson(reader)
                3 -> action = stringAdapter.fromJson(reader)
                4 -> myGarageTrackId = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MyGarageTraceFunnelEdrRemoteModel(
            trackId,
            touchPoint,
            page,
            action,
            myGarageTrackId
        )
    }

    override fun toJson(writer: JsonWriter, value: MyGarageTraceFunnelEdrRemoteModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackId")
        stringAdapter.toJson(writer, value.trackId)
        writer.name("touchPoint")
        stringAdapter.toJson(writer, value.touchPoint)
        writer.name("page")
        stringAdapter.toJson(writer, value.page)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("myGarageTrackId")
        stringAdapter.toJson(writer, value.myGarageTrackId)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 55 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 33
        // for the class name and 1 for the closing parenthesis.
        return StringBuilder(55)
            .append("GeneratedJsonAdapter(")
            .append("MyGarageTraceFunnelEdrRemoteModel")
            .append(')')
            .toString()
    }
}
