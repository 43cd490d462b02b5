/*
 * Converts AppointmentAddress to and from a JSON object with seven keys. Every property is
 * nullable and has no default, so reading needs no presence mask. Each key found is decoded into a
 * local, missing keys stay null, and the primary constructor is called directly. Three child
 * adapters are shared by type: integerAdapter for addressId and cityId, stringAdapter for name,
 * fullAddress and cityName, and doubleAdapter for latitude and longitude.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppointmentAddressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppointmentAddress>() {

    /**
     * Positions in this list are the indices matched by the branches in fromJson, so reordering
     * the keys requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressId",
        "name",
        "fullAddress",
        "latitude",
        "longitude",
        "cityId",
        "cityName",
    )

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "addressId",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "latitude",
    )

    /**
     * Unlisted keys are skipped together with their values, and when a key repeats, its last value
     * wins. Example: {"addressId":5,"extra":1} yields addressId 5 and the other six properties
     * null.
     */
    override fun fromJson(reader: JsonReader): AppointmentAddress {
        var addressId: Int? = null
        var name: String? = null
        var fullAddress: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var cityId: Int? = null
        var cityName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressId = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> fullAddress = stringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                5 -> cityId = integerAdapter.fromJson(reader)
                6 -> cityName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppointmentAddress(
            addressId = addressId,
            name = name,
            fullAddress = fullAddress,
            latitude = latitude,
            longitude = longitude,
            cityId = cityId,
            cityName = cityName,
        )
    }

    /**
     * Writes all seven names in declaration order. A null value_ throws, and nullSafe() wraps the
     * adapter to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: AppointmentAddress?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("addressId")
        integerAdapter.toJson(writer, value_.addressId)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("fullAddress")
        stringAdapter.toJson(writer, value_.fullAddress)

        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)

        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)

        writer.name("cityId")
        integerAdapter.toJson(writer, value_.cityId)

        writer.name("cityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.endObject()
    }

    /**
     * Capacity 40 matches the 21-character prefix, the 18-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(40)
            .append("GeneratedJsonAdapter(")
            .append("AppointmentAddress")
            .append(')')
            .toString()
    }
}
