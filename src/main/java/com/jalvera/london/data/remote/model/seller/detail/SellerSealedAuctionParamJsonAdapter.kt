/*
 * Converts SellerSealedAuctionParam to and from a one-key JSON object. Reading keeps only price,
 * drops all other keys and leaves price null when its key is missing.
 */
package com.jalvera.london.data.remote.model.seller.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerSealedAuctionParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerSealedAuctionParam>() {

    /**
     * selectName returns 0 for price and -1 for any other key.
     */
    private val options = JsonReader.Options.of(
            "price")

    private val priceAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): SellerSealedAuctionParam {
        var price: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys need both skipName and skipValue, because selectName does not consume
            // an unmatched name.
            when (reader.selectName(options)) {
                0 -> price = priceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerSealedAuctionParam(
                price = price
        )
    }

    override fun toJson(writer: JsonWriter, value: SellerSealedAuctionParam?) {
        // Null input throws; callers that want JSON null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * The capacity of 46 is 21 prefix characters, 24 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SellerSealedAuctionParam").append(')')
    }
}
