/*
 * Reads and writes VehicleCitiesResponse as a JSON object whose "cities" member is a list of
 * CitiesItem. The list is handled by a List<CitiesItem> adapter that Moshi builds from a
 * parameterized type, and that adapter converts each element. A missing "cities" member gives a
 * null list, and other names are skipped.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleCitiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VehicleCitiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cities")

    /**
     * The parameterized type makes Moshi return a collection adapter that delegates each element
     * to the CitiesItem adapter.
     */
    private val citiesAdapter: JsonAdapter<List<CitiesItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CitiesItem::class.java),
            emptySet(),
            "cities"
        )

    override fun fromJson(reader: JsonReader): VehicleCitiesResponse? {
        var cities: List<CitiesItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 is the only option index, for "cities".
            when (reader.selectName(options)) {
                0 -> cities = citiesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleCitiesResponse(
            cities = cities,
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleCitiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cities")
        citiesAdapter.toJson(writer, value.cities)
        writer.endObject()
    }

    /**
     * The capacity is 43: 21 for the prefix, 21 for "VehicleCitiesResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VehicleCitiesResponse").append(')')
    }
}
