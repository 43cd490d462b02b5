/*
 * Reads and writes VehicleIndexBasicInfoResponse as a JSON object holding one member, "data". That
 * member is converted by the Data adapter that Moshi supplies in the constructor. If "data" is
 * missing the result carries null, and every other name is skipped unread.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleIndexBasicInfoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleIndexBasicInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): VehicleIndexBasicInfoResponse? {
        var data: Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is passed to the Data adapter, which consumes it fully before
                // the loop goes on.
                0 -> data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleIndexBasicInfoResponse(
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleIndexBasicInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity is 51: 21 for the prefix, 29 for "VehicleIndexBasicInfoResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("VehicleIndexBasicInfoResponse").append(')')
    }
}
