/*
 * Reads and writes SelectablePlaceAddress JSON with Moshi, key by key, sharing one value adapter
 * per type instead of one per field. fromJson starts every field at null, fills those whose keys
 * appear and skips the rest, so the object can be built from any subset of its six keys. toJson
 * writes all six keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SelectablePlaceAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SelectablePlaceAddress>() {
    /**
     * The order here sets the branch numbers in fromJson: addressId 0, name 1, fullAddress 2,
     * latitude 3, longitude 4 and logo 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("addressId", "name",
            "fullAddress", "latitude", "longitude", "logo")

    private val addressIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "addressId")

    /**
     * This adapter is shared by name, fullAddress and logo, since all three are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * This adapter is shared by latitude and longitude. javaObjectType requests the boxed Double,
     * whose Moshi adapter reads JSON null as null rather than failing.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "latitude")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SelectablePlaceAddress").append(')')
    }

    override fun fromJson(reader: JsonReader): SelectablePlaceAddress {
        var addressId: Int? = null
        var name: String? = null
        var fullAddress: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        var logo: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressId = addressIdAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> fullAddress = stringAdapter.fromJson(reader)
                3 -> latitude = doubleAdapter.fromJson(reader)
                4 -> longitude = doubleAdapter.fromJson(reader)
                5 -> logo = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together drop the unknown key and its whole value,
                    // nested objects included, so extra keys don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectablePlaceAddress(
                addressId = addressId,
                name = name,
                fullAddress = fullAddress,
                latitude = latitude,
                longitude = longitude,
                logo = logo)
    }

    override fun toJson(writer: JsonWriter, value_: SelectablePlaceAddress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("addressId")
        addressIdAdapter.toJson(writer, value_.addressId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("fullAddress")
        stringAdapter.toJson(writer, value_.fullAddress)
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("logo")
        // Null fields are still named here, so whether they appear as null or are dropped depends
        // on the writer's serializeNulls setting.
        stringAdapter.toJson(writer, value_.logo)
        writer.endObject()
    }
}
