/*
 * Reads and writes SellerDetailRequest as a JSON object with one "auctionId" key, handing the
 * number itself to Moshi's boxed Long adapter.
 */
package com.jalvera.london.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerDetailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SellerDetailRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("auctionId")

    /**
     * javaObjectType asks for the java.lang.Long adapter rather than the primitive long one, so
     * that the field's nullable Long type is matched.
     */
    private val auctionIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "auctionId")

    override fun fromJson(reader: JsonReader): SellerDetailRequest {
        reader.beginObject()
        var auctionId: Long? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "auctionId" and -1 for any other key, which is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, and an absent key leaves
                    // auctionId null in the result.
                    auctionId = auctionIdAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SellerDetailRequest(auctionId = auctionId)
    }

    override fun toJson(writer: JsonWriter, value: SellerDetailRequest?) {
        if (value == null) {
            // Only the request object itself must be non-null; a null auctionId is still handed to
            // the delegate adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auctionId")
        auctionIdAdapter.toJson(writer, value.auctionId)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("SellerDetailRequest")
        sb.append(')')
        return sb.toString()
    }
}
