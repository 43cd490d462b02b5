/*
 * Maps the ValuationData object, with two optional integers lowerLimit and upperLimit, to and from
 * its class, sharing one boxed Int adapter for both. fromJson keeps the last value of a repeated
 * key, leaves absent ones null and skips any other key. toJson always writes both names in that
 * order.
 */
package com.jalvera.data.provehicle.remote.response

import com.jalvera.data.provehicle.remote.response.AverageVehicleSellingTimeValuation.ValuationData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AverageVehicleSellingTimeValuation_ValuationDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValuationData>() {
    val options: JsonReader.Options = JsonReader.Options.of("lowerLimit", "upperLimit")

    /**
     * Because the Int is boxed, a JSON null yields null rather than an error, while a fraction
     * such as 12.5 or a value beyond Int range makes the reader throw.
     */
    val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "lowerLimit")

    override fun fromJson(reader: JsonReader): ValuationData {
        var _reader_ = reader
        var lowerLimit: Int? = null
        var upperLimit: Int? = null
        _reader_.beginObject()
        while (_reader_.hasNext()) {
            when (_reader_.selectName(options)) {
                0 -> {
                    lowerLimit = integerAdapter.fromJson(_reader_)
                }
                1 -> {
                    upperLimit = integerAdapter.fromJson(_reader_)
                }
                -1 -> {
                    // Unknown name, skip it.
                    _reader_.skipName()
                    _reader_.skipValue()
                }
            }
        }
        _reader_.endObject()
        // No check ties the two values together, so a lowerLimit above upperLimit, or either one
        // null, passes through unchanged.
        return ValuationData(
            lowerLimit = lowerLimit,
            upperLimit = upperLimit
        )
    }

    override fun toJson(writer: JsonWriter, value: ValuationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lowerLimit")
        integerAdapter.toJson(writer, value.lowerLimit)
        writer.name("upperLimit")
        integerAdapter.toJson(writer, value.upperLimit)
        writer.endObject()
    }

    override fun toString(): String = buildString(70) {
        append("GeneratedJsonAdapter(").append("AverageVehicleSellingTimeValuation.ValuationData")
                .append(')')
    }
}
