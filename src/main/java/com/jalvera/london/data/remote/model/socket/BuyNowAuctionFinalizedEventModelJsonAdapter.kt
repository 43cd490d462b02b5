/*
 * Converts between JSON objects and BuyNowAuctionFinalizedEventModel by matching each streamed key
 * against a fixed name table and passing its value to a per-type adapter taken from the supplied
 * Moshi. Reading and writing share these adapters, which are built once at construction. Unknown
 * keys are dropped on read, and writing emits all five keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.socket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated Moshi JSON adapter for [BuyNowAuctionFinalizedEventModel].
 */
class BuyNowAuctionFinalizedEventModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BuyNowAuctionFinalizedEventModel>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order. Reordering one without the other sends values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "auctionId",
        "completionStatus",
        "winnerUserToken",
        "sessionFinalized",
        "sessionId"
    )

    override fun fromJson(reader: JsonReader): BuyNowAuctionFinalizedEventModel? {
        // Each field starts as null, so a key absent from the JSON yields a null property. A key
        // seen twice keeps its last value.
        var auctionId: Long? = null
        var completionStatus: BuyNowCompletionStatus? = null
        var winnerUserToken: String? = null
        var sessionFinalized: Boolean? = null
        var sessionId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> auctionId = longAdapter.fromJson(reader)
                1 -> completionStatus = completionStatusAdapter.fromJson(reader)
                2 -> winnerUserToken = stringAdapter.fromJson(reader)
                3 -> sessionFinalized = booleanAdapter.fromJson(reader)
                4 -> sessionId = longAdapter.fromJson(reader)
                -1 -> {
                    // When no name matches, the name has not been consumed yet, so both it and its
                    // value are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BuyNowAuctionFinalizedEventModel(
            auctionId = auctionId,
            completionStatus = completionStatus,
            winnerUserToken = winnerUserToken,
            sessionFinalized = sessionFinalized,
            sessionId = sessionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: BuyNowAuctionFinalizedEventModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("auctionId")
        longAdapter.toJson(writer, value_.auctionId)
        writer.name("completionStatus")
        completionStatusAdapter.toJson(writer, value_.completionStatus)
        writer.name("winnerUserToken")
        stringAdapter.toJson(writer, value_.winnerUserToken)
        writer.name("sessionFinalized")
        booleanAdapter.toJson(writer, value_.sessionFinalized)
        writer.name("sessionId")
        longAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(${"BuyNowAuctionFinalizedEventModel"})"

    /**
     * One Long adapter serves both auctionId and sessionId. The last argument names a property
     * only for Moshi's error messages.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "auctionId")
    private val completionStatusAdapter: JsonAdapter<BuyNowCompletionStatus?> = moshi.adapter(BuyNowCompletionStatus::class.java, emptySet(), "completionStatus")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "winnerUserToken")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "sessionFinalized")
}
