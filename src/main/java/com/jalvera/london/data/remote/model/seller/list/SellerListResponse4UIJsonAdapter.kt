/*
 * Reads and writes a tagged wrapper as a JSON object with a required string "type" and an optional
 * nested seller listing, handing each value to an adapter taken from the Moshi instance at
 * construction. fromJson walks the object's names once, keeps the last value seen for each, skips
 * any unknown name, and builds the wrapper only after the object is closed.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SellerListResponse4UIJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SellerListResponse4UI>() {
    /**
     * The order of names here fixes the indexes selectName returns: 0 for type, 1 for the listing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "sellerListResponse"
    )

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val sellerListResponseAdapter: JsonAdapter<SellerListResponse?> =
        moshi.adapter(
            SellerListResponse::class.java, emptySet(), "sellerListResponse"
        )

    override fun fromJson(reader: JsonReader): SellerListResponse4UI {
        reader.beginObject()

        var type: String? = null
        var sellerListResponse: SellerListResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for type fails at once, while a missing type fails only after the
                // whole object has been read.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> sellerListResponse = sellerListResponseAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name is dropped together with its value, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return SellerListResponse4UI(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            sellerListResponse = sellerListResponse
        )
    }

    override fun toJson(writer: JsonWriter, value_: SellerListResponse4UI?) {
        // A null wrapper is rejected rather than written as JSON null; both names are then
        // written, and the listing value is passed on even when it is null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("sellerListResponse")
        sellerListResponseAdapter.toJson(writer, value_.sellerListResponse)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SellerListResponse4UI)"
    }
}
