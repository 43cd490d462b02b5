/*
 * Maps TraceFunnelEdrRemoteModel to and from a JSON object with five string keys, all of them
 * optional. fromJson consumes the object name by name and uses the options table to send each
 * value to its local variable. Every value goes through one shared nullable string adapter, and
 * the five results are passed by position to the model's constructor. toJson emits trackId,
 * triggerPoint, triggerCategoryId, page and action in that order.
 */
package com.jalvera.data.sahi360.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TraceFunnelEdrRemoteModelJsonAdapter(moshi: Moshi) : JsonAdapter<TraceFunnelEdrRemoteModel>() {
    /**
     * Positions 0 to 4 in this list are the selectName results handled by the when in fromJson, so
     * reordering one list requires reordering the other.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trackId", "triggerPoint", "triggerCategoryId", "page", "action")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackId")
    override fun fromJson(reader: JsonReader): TraceFunnelEdrRemoteModel {
        reader.beginObject()
        var trackId: String? = null
        var triggerPoint: String? = null
        var triggerCategoryId: String? = null
        var page: String? = null
        var action: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> trackId = stringAdapter.fromJson(reader)
                1 -> triggerPoint = stringAdapter.fromJson(reader)
                2 -> triggerCategoryId = stringAdapter.fromJson(reader)
                3 -> page = stringAdapter.fromJson(reader)
                4 -> action = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must stay in the constructor's parameter order; a
        // key never seen stays null.
        return TraceFunnelEdrRemoteModel(
            trackId,
            triggerPoint,
            triggerCategoryId,
            page,
            action
        )
    }

    override fun toJson(writer: JsonWriter, value: TraceFunnelEdrRemoteModel?) {
        // A null model reaches toJson only through the nullSafe wrapper; this adapter on its own
        // rejects it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackId")
        stringAdapter.toJson(writer, value.trackId)
        writer.name("triggerPoint")
        stringAdapter.toJson(writer, value.triggerPoint)
        writer.name("triggerCategoryId")
        stringAdapter.toJson(writer, value.triggerCategoryId)
        writer.name("page")
        stringAdapter.toJson(writer, value.page)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(47)
            .append("GeneratedJsonAdapter(")
            .append("TraceFunnelEdrRemoteModel")
            .append(')')
            .toString()
    }
}
