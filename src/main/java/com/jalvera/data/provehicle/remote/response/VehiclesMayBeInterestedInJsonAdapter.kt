/*
 * Converts the outer response object to and from VehiclesMayBeInterestedIn, which has a data part
 * and a meta part. This class handles only the two outer keys. Each nested object is passed whole
 * to the adapter Moshi resolves for its type. Unknown keys are skipped, and absent keys leave that
 * part null.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehiclesMayBeInterestedInJsonAdapter(moshi: Moshi) : JsonAdapter<VehiclesMayBeInterestedIn>() {

    private val options: Options = Options.of(
        "data",
        "meta"
    )

    /**
     * Resolved once at construction and reused for every parse, so InterestData's adapter must be
     * obtainable from the supplied Moshi.
     */
    private val interestDataAdapter: JsonAdapter<VehiclesMayBeInterestedIn.InterestData?> =
        moshi.adapter(VehiclesMayBeInterestedIn.InterestData::class.java, emptySet(), "data")

    private val metaDataAdapter: JsonAdapter<MetaData?> = moshi.adapter(MetaData::class.java, emptySet(), "meta")

    /**
     * 47 = 21 + 25 + 1.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("VehiclesMayBeInterestedIn").append(')')
    }

    override fun fromJson(reader: JsonReader): VehiclesMayBeInterestedIn {
        // beginObject fails when the body is not a JSON object, for example a bare null or an
        // array.
        reader.beginObject()
        var data: VehiclesMayBeInterestedIn.InterestData? = null
        var meta: MetaData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> data = interestDataAdapter.fromJson(reader)
                1 -> meta = metaDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehiclesMayBeInterestedIn(
            data = data,
            meta = meta
        )
    }

    /**
     * A null value throws rather than being written, so nullable top-level values need a
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: VehiclesMayBeInterestedIn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        interestDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaDataAdapter.toJson(writer, value.meta)
        writer.endObject()
    }
}
