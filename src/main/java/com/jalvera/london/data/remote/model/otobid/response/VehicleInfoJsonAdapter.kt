/*
 * Reads and writes VehicleInfo JSON objects by hand with Moshi's streaming API. The options table
 * fixes the five key names once. fromJson matches each incoming key against that table by index,
 * sends the value through one shared String adapter into a local, and builds the VehicleInfo only
 * after the object closes. toJson writes the same five keys in the same order. The order of names
 * in options must match the indexes in fromJson's when branches.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "brandLabel",
        "description",
        "shortDescription",
        "auctionMinimumPriceText",
        "auctionMinimumPrice"
    )

    /**
     * One String adapter serves all five fields; "brandLabel" is only the field name given to the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "brandLabel"
    )

    /**
     * 33 is the exact length of "GeneratedJsonAdapter(VehicleInfo)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VehicleInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleInfo {
        reader.beginObject()
        var brandLabel: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var auctionMinimumPriceText: String? = null
        var auctionMinimumPrice: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
            // missing from the JSON leaves its field null.
            when (reader.selectName(options)) {
                0 -> brandLabel = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> shortDescription = stringAdapter.fromJson(reader)
                3 -> auctionMinimumPriceText = stringAdapter.fromJson(reader)
                4 -> auctionMinimumPrice = stringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its whole value, nested or not, are
                    // skipped, so the reader stays lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleInfo(
            brandLabel = brandLabel,
            description = description,
            shortDescription = shortDescription,
            auctionMinimumPriceText = auctionMinimumPriceText,
            auctionMinimumPrice = auctionMinimumPrice
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleInfo?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("brandLabel")
        stringAdapter.toJson(writer, value_.brandLabel)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("shortDescription")
        stringAdapter.toJson(writer, value_.shortDescription)
        writer.name("auctionMinimumPriceText")
        stringAdapter.toJson(writer, value_.auctionMinimumPriceText)
        writer.name("auctionMinimumPrice")
        stringAdapter.toJson(writer, value_.auctionMinimumPrice)
        writer.endObject()
    }
}
