/*
 * Converts AverageVehicleSellingTimeValuation JSON, an object with "data" and "meta", by handing
 * each value to the ValuationData or MetaData adapter that the given Moshi supplies. One pass over
 * the keys fills two nullable locals, so a missing key gives null and unknown keys are skipped
 * along with their values. toJson writes "data" then "meta" and fails on a null root.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.AverageVehicleSellingTimeValuation.ValuationData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AverageVehicleSellingTimeValuationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AverageVehicleSellingTimeValuation>() {
    /**
     * selectName returns 0 for "data" and 1 for "meta", matching the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    val valuationDataAdapter: JsonAdapter<ValuationData?> =
            moshi.adapter(ValuationData::class.java, emptySet(), "data")

    val metaDataAdapter: JsonAdapter<MetaData?> =
            moshi.adapter(MetaData::class.java, emptySet(), "meta")

    override fun fromJson(reader: JsonReader): AverageVehicleSellingTimeValuation {
        var _reader_ = reader
        var data: ValuationData? = null
        var meta: MetaData? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    data = valuationDataAdapter.fromJson(_reader_)
                }
                1 -> {
                    meta = metaDataAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // Both fields may be null, so no required-field check runs before construction; an empty
        // object {} yields an instance with data and meta both null.
        return AverageVehicleSellingTimeValuation(
            data = data,
            meta = meta
        )
    }

    override fun toJson(writer: JsonWriter, value: AverageVehicleSellingTimeValuation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        valuationDataAdapter.toJson(writer, value.data)
        writer.name("meta")
        metaDataAdapter.toJson(writer, value.meta)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("AverageVehicleSellingTimeValuation").append(')')
    }
}
