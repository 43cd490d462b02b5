/*
 * Converts between JSON objects and ParisDeliveryPreferences values through Moshi, using four
 * String keys that share one adapter. fromJson does not track which keys were present. An absent
 * key and a JSON null both leave that argument null, and unknown keys are skipped. The constructor
 * is always called directly with all four values.
 */
package com.jalvera.classifieddetail.data.remote.model.paris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ParisDeliveryPreferencesJsonAdapter(moshi: Moshi) :
    JsonAdapter<ParisDeliveryPreferences>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "text", "version",
        "selectedElement")

    private val labelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): ParisDeliveryPreferences {
        reader.beginObject()
        var label: String? = null
        var text: String? = null
        var version: String? = null
        var selectedElement: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value.
                0 -> label = labelAdapter.fromJson(reader)
                1 -> text = labelAdapter.fromJson(reader)
                2 -> version = labelAdapter.fromJson(reader)
                3 -> selectedElement = labelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No defaults from the class are applied here, because null is passed explicitly for every
        // key that did not appear.
        return ParisDeliveryPreferences(label, text, version, selectedElement)
    }

    /**
     * Writes label, text, version and selectedElement in that order. Whether null values appear
     * follows the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: ParisDeliveryPreferences?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.name("text")
        labelAdapter.toJson(writer, value.text)
        writer.name("version")
        labelAdapter.toJson(writer, value.version)
        writer.name("selectedElement")
        labelAdapter.toJson(writer, value.selectedElement)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(22 + "ParisDeliveryPreferences".length) {
        append("GeneratedJsonAdapter(").append("ParisDeliveryPreferences").append(')') }
}
