/*
 * Converts between JSON objects and BuyNowAuctionStartEventModel. fromJson walks the object's keys
 * through a fixed name table and reads each value with a per-type adapter built from the given
 * Moshi at construction. toJson writes the same four keys in the same order with the same
 * adapters.
 */
package com.jalvera.london.data.remote.model.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated Moshi JSON adapter for [BuyNowAuctionStartEventModel].
 */
class BuyNowAuctionStartEventModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyNowAuctionStartEventModel>() {

    /**
     * selectName returns positions in this list, and the when branches in fromJson are keyed on
     * them. For example, "sessionRemainingTime" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "auctionType",
        "auctionIdList",
        "sessionRemainingTime",
        "sessionId"
    )

    override fun fromJson(reader: JsonReader): BuyNowAuctionStartEventModel? {
        // These start as null, so missing keys give null properties, and a repeated key overwrites
        // the earlier value.
        var auctionType: String? = null
        var auctionIdList: List<Long>? = null
        var sessionRemainingTime: Long? = null
        var sessionId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> auctionType = stringAdapter.fromJson(reader)
                1 -> auctionIdList = listOfLongAdapter.fromJson(reader)
                2 -> sessionRemainingTime = longAdapter.fromJson(reader)
                3 -> sessionId = longAdapter.fromJson(reader)
                -1 -> {
                    // The name was not consumed by a failed selectName, so it and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BuyNowAuctionStartEventModel(
            auctionType = auctionType,
            auctionIdList = auctionIdList,
            sessionRemainingTime = sessionRemainingTime,
            sessionId = sessionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuyNowAuctionStartEventModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("auctionType")
        stringAdapter.toJson(writer, value_.auctionType)
        writer.name("auctionIdList")
        listOfLongAdapter.toJson(writer, value_.auctionIdList)
        writer.name("sessionRemainingTime")
        longAdapter.toJson(writer, value_.sessionRemainingTime)
        writer.name("sessionId")
        longAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"BuyNowAuctionStartEventModel"})"

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "auctionType")
    /**
     * The list adapter is built from a parameterized List<Long> type, so each array element is
     * read as a boxed Long and not as an untyped value.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "auctionIdList")
    /**
     * This single Long adapter is shared by sessionRemainingTime and sessionId.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "sessionRemainingTime")
}
