/*
 * Converts a PostOffersResponse to and from JSON with a Boolean "success" flag and two nested
 * objects, "info" and "offer". The nested values go through whatever adapters the Moshi instance
 * supplies for PostOffersInfoResponse and ShoppingMakeOfferResponse. This adapter walks only the
 * outer object and hands each inner one to its delegate. Absent keys leave the matching property
 * null.
 */
package com.jalvera.classifieddetail.data.remote.model.offer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for [PostOffersResponse]
 */
internal class PostOffersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostOffersResponse>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "success",
            "info",
            "offer",
        )

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "success",
        )

    /**
     * Looked up once when this adapter is built, so the parsing of the inner info object is
     * decided by the adapter Moshi returns for that type.
     */
    private val infoResponseAdapter: JsonAdapter<PostOffersInfoResponse?> =
        moshi.adapter(
            PostOffersInfoResponse::class.java,
            emptySet(),
            "info",
        )

    private val offerResponseAdapter: JsonAdapter<ShoppingMakeOfferResponse?> =
        moshi.adapter(
            ShoppingMakeOfferResponse::class.java,
            emptySet(),
            "offer",
        )

    override fun fromJson(reader: JsonReader): PostOffersResponse {
        var success: Boolean? = null
        var info: PostOffersInfoResponse? = null
        var offer: ShoppingMakeOfferResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its whole value, inner braces included, before the loop
            // asks for the next name. A repeated key is parsed again and replaces the earlier
            // value.
            when (reader.selectName(options)) {
                0 ->
                    success = booleanAdapter.fromJson(reader)
                1 ->
                    info = infoResponseAdapter.fromJson(reader)
                2 ->
                    offer = offerResponseAdapter.fromJson(reader)
                // Unknown name, skip it.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostOffersResponse(success = success, info = info, offer = offer)
    }

    /**
     * Writes success, info and offer in options order, with each nested object written by its own
     * delegate adapter.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PostOffersResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.name("info")
        infoResponseAdapter.toJson(writer, value_.info)
        writer.name("offer")
        offerResponseAdapter.toJson(writer, value_.offer)
        writer.endObject()
    }

    /**
     * Capacity 40 = 21 for "GeneratedJsonAdapter(" + 18 for "PostOffersResponse" + 1 for ")".
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
                .append("PostOffersResponse").append(')')
        }
}
