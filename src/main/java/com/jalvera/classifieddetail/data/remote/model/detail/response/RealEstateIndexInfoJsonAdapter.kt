/*
 * Converts RealEstateIndexInfo to and from a JSON object with the keys locations,
 * rentSaleChoiceType and residenceType. Every property is nullable, so fromJson passes null for
 * any key that is missing or null, skips unknown keys, and never rejects an object for absent
 * fields. toJson writes the same three keys back.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
class RealEstateIndexInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RealEstateIndexInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("locations", "rentSaleChoiceType",
            "residenceType")

    /**
     * This adapter is built from a parameterized List<Location> type so Moshi resolves the element
     * adapter for Location.
     */
    private val locationsAdapter: JsonAdapter<List<Location>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Location::class.java), emptySet(), "realEstateLocations")

    /**
     * Shared by rentSaleChoiceType and residenceType.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "rentSaleChoiceType")

    override fun fromJson(reader: JsonReader): RealEstateIndexInfo {
        var locations: List<Location>? = null
        var rentSaleChoiceType: String? = null
        var residenceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1, so the branch
            // numbers follow that order.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The JSON key "locations" feeds the realEstateLocations property, and toJson
                // writes it back under the same key, so both sides must change together.
                0 -> locations = locationsAdapter.fromJson(reader)
                1 -> rentSaleChoiceType = stringAdapter.fromJson(reader)
                2 -> residenceType = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RealEstateIndexInfo(
                realEstateLocations = locations,
                rentSaleChoiceType = rentSaleChoiceType,
                residenceType = residenceType
        )
    }

    override fun toJson(writer: JsonWriter, value_: RealEstateIndexInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("locations")
        locationsAdapter.toJson(writer, value_.realEstateLocations)
        writer.name("rentSaleChoiceType")
        stringAdapter.toJson(writer, value_.rentSaleChoiceType)
        writer.name("residenceType")
        stringAdapter.toJson(writer, value_.residenceType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RealEstateIndexInfo)"
    }
}
