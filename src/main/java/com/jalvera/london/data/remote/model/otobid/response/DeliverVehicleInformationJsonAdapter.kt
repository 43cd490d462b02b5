/*
 * Converts DeliverVehicleInformation to and from JSON, with one adapter for the title and a list
 * adapter for textList, both taken from the Moshi instance given to the constructor. Unknown names
 * are skipped, and a name that does not appear leaves its property null.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeliverVehicleInformationJsonAdapter(moshi: Moshi) : JsonAdapter<DeliverVehicleInformation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("infoTitle", "textList")

    private val infoTitleAdapter: JsonAdapter<TextModel?> =
            moshi.adapter(TextModel::class.java, emptySet(), "infoTitle")

    /**
     * The element type given is TextModel, while the declared type List<TextModel?> allows null
     * entries in the list.
     */
    private val textListAdapter: JsonAdapter<List<TextModel?>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TextModel::class.java),
                    emptySet(), "textList")

    override fun fromJson(reader: JsonReader): DeliverVehicleInformation {
        var infoTitle: TextModel? = null
        var textList: List<TextModel?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> infoTitle = infoTitleAdapter.fromJson(reader)
                1 -> textList = textListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliverVehicleInformation(
                infoTitle = infoTitle,
                textList = textList
        )
    }

    /**
     * Both names are written even when their values are null; the property adapters decide how a
     * null is written.
     */
    override fun toJson(writer: JsonWriter, value_: DeliverVehicleInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("infoTitle")
        infoTitleAdapter.toJson(writer, value_.infoTitle)
        writer.name("textList")
        textListAdapter.toJson(writer, value_.textList)
        writer.endObject()
    }

    /**
     * 47 is the exact length of "GeneratedJsonAdapter(DeliverVehicleInformation)".
     */
    override fun toString(): String = buildString(47) { // ktlint-disable filename
        append("GeneratedJsonAdapter(").append("DeliverVehicleInformation").append(')')
    }
}
