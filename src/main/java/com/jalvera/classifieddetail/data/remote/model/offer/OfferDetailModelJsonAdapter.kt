/*
 * Reads and writes an OfferDetailModel as a JSON object with a single "offerId" key, skipping any
 * other keys on input. No presence tracking is kept, so a missing or null key yields offerId =
 * null rather than any default the class might declare.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [OfferDetailModel]
 */
internal class OfferDetailModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferDetailModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("offerId")

    private val offerIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "offerId")

    override fun fromJson(reader: JsonReader): OfferDetailModel {
        var offerId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "offerId" key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    offerId = offerIdAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferDetailModel(offerId = offerId)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OfferDetailModel?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("offerId")
        offerIdAdapter.toJson(writer, value_.offerId)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact output length: 21 for "GeneratedJsonAdapter(", 16 for
     * "OfferDetailModel" and 1 for ")".
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("OfferDetailModel").append(')')
        }
}
