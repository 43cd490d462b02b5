/*
 * Converts a price-range object with seven optional numeric fields to and from
 * VehiclePriceEvaluation.PriceData, and one Moshi adapter for nullable doubles serves every field.
 * Reading matches each key against a fixed name table, keeps the last value seen for a key and
 * skips keys it does not know. Writing always emits all seven names in table order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehiclePriceEvaluation_PriceDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehiclePriceEvaluation.PriceData>() {
    /**
     * Order matters here: selectName returns the position of a matched key in this table, and the
     * when branches in fromJson are keyed by those positions. Inserting a name shifts every later
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "lowestLimit",
            "lowerLimit",
            "avgLimit",
            "avgUpperLimit",
            "upperLimit",
            "highestLimit",
            "median"
        )

    /**
     * One adapter for the boxed Double type serves all seven fields; the field name passed is the
     * first field's, yet the adapter is reused for every field.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lowestLimit")

    /**
     * A key absent from the input leaves its local at null, so an empty object yields a PriceData
     * with every field null. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): VehiclePriceEvaluation.PriceData {
        var lowestLimit: Double? = null
        var lowerLimit: Double? = null
        var avgLimit: Double? = null
        var avgUpperLimit: Double? = null
        var upperLimit: Double? = null
        var highestLimit: Double? = null
        var median: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lowestLimit = doubleAdapter.fromJson(reader)
                }
                1 -> {
                    lowerLimit = doubleAdapter.fromJson(reader)
                }
                2 -> {
                    avgLimit = doubleAdapter.fromJson(reader)
                }
                3 -> {
                    avgUpperLimit = doubleAdapter.fromJson(reader)
                }
                4 -> {
                    upperLimit = doubleAdapter.fromJson(reader)
                }
                5 -> {
                    highestLimit = doubleAdapter.fromJson(reader)
                }
                6 -> {
                    median = doubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so the name must
                    // be skipped before its value, or the reader would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehiclePriceEvaluation.PriceData(
            lowestLimit = lowestLimit,
            lowerLimit = lowerLimit,
            avgLimit = avgLimit,
            avgUpperLimit = avgUpperLimit,
            upperLimit = upperLimit,
            highestLimit = highestLimit,
            median = median,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehiclePriceEvaluation.PriceData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the options-table order, whatever order they arrived in when read.
        writer.beginObject()
        writer.name("lowestLimit")
        doubleAdapter.toJson(writer, value.lowestLimit)
        writer.name("lowerLimit")
        doubleAdapter.toJson(writer, value.lowerLimit)
        writer.name("avgLimit")
        doubleAdapter.toJson(writer, value.avgLimit)
        writer.name("avgUpperLimit")
        doubleAdapter.toJson(writer, value.avgUpperLimit)
        writer.name("upperLimit")
        doubleAdapter.toJson(writer, value.upperLimit)
        writer.name("highestLimit")
        doubleAdapter.toJson(writer, value.highestLimit)
        writer.name("median")
        doubleAdapter.toJson(writer, value.median)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VehiclePriceEvaluation.PriceData)"
}
