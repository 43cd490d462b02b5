/*
 * Converts ExpertizePlacesResponse to and from a JSON object with five keys: vehicleInfo,
 * expertiseCities, expertiseTowns, selectablePlaces and pagination. The constructor resolves one
 * adapter per key from Moshi, and the three list keys get adapters for parameterized List types.
 * fromJson collects the values in a single pass and then calls the constructor. toJson writes the
 * same five keys back in a fixed order. Keys outside these five, including any that BaseResponse
 * might use, are skipped when reading and never written.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.jalvera.london.data.remote.model.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ExpertizePlacesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ExpertizePlacesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicleInfo",
        "expertiseCities",
        "expertiseTowns",
        "selectablePlaces",
        "pagination")

    private val nullableVehicleInfoAdapter: JsonAdapter<VehicleInfo?> =
        moshi.adapter(VehicleInfo::class.java, emptySet(), "vehicleInfo")

    /**
     * Types.newParameterizedType builds List<ExpertiseCity>, so Moshi returns a list adapter that
     * decodes each element with the ExpertiseCity adapter; the two adapters below follow the same
     * pattern.
     */
    private val nullableListOfExpertiseCityAdapter: JsonAdapter<List<ExpertiseCity>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpertiseCity::class.java
            ), emptySet(), "expertiseCities"
        )
    private val nullableListOfExpertiseTownAdapter: JsonAdapter<List<ExpertiseTown>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ExpertiseTown::class.java
            ), emptySet(), "expertiseTowns"
        )

    private val nullableListOfSelectablePlaceAdapter: JsonAdapter<List<SelectablePlace>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SelectablePlace::class.java
            ), emptySet(), "selectablePlaces"
        )

    /**
     * Built from Pagination::class.java, so it reads and writes a single Pagination object, not a
     * list.
     */
    private val nullableListOfPaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): ExpertizePlacesResponse {
        // Keys absent from the JSON stay null, and if a key repeats, the last value read wins.
        var vehicleInfo: VehicleInfo? = null
        var expertiseCities: List<ExpertiseCity>? = null
        var expertiseTowns: List<ExpertiseTown>? = null
        var selectablePlaces: List<SelectablePlace>? = null
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0 to 4 follow the order of names in options.
            when (reader.selectName(options)) {
                0 -> vehicleInfo = nullableVehicleInfoAdapter.fromJson(reader)
                1 -> expertiseCities = nullableListOfExpertiseCityAdapter.fromJson(reader)
                2 -> expertiseTowns = nullableListOfExpertiseTownAdapter.fromJson(reader)
                3 -> selectablePlaces = nullableListOfSelectablePlaceAdapter.fromJson(reader)
                4 -> pagination = nullableListOfPaginationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the data class's parameter order.
        return ExpertizePlacesResponse(
            vehicleInfo, expertiseCities, expertiseTowns, selectablePlaces, pagination
        )
    }

    override fun toJson(writer: JsonWriter, value_: ExpertizePlacesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Only the five own properties are emitted; this adapter writes no BaseResponse state.
        writer.beginObject()
        writer.name("vehicleInfo")
        nullableVehicleInfoAdapter.toJson(writer, value_.vehicleInfo)
        writer.name("expertiseCities")
        nullableListOfExpertiseCityAdapter.toJson(writer, value_.expertiseCities)
        writer.name("expertiseTowns")
        nullableListOfExpertiseTownAdapter.toJson(writer, value_.expertiseTowns)
        writer.name("selectablePlaces")
        nullableListOfSelectablePlaceAdapter.toJson(writer, value_.selectablePlaces)
        writer.name("pagination")
        nullableListOfPaginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    /**
     * Names the adapter's target type, which helps when adapters are printed while debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"ExpertizePlacesResponse"})"
}
