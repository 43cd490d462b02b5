/*
 * Converts between JSON objects and AuctionHistoryResponse values, handing each property to a
 * child adapter taken from the Moshi instance at construction. Reading walks the object's keys,
 * keeps each recognised value in a local and clears one bit of mask0 per key seen, so once the
 * object closes the mask shows which keys never appeared. With all five present the primary
 * constructor is called directly. Otherwise a reflective default-argument constructor, looked up
 * once and cached, receives the mask. Writing emits the five keys in a fixed order through the
 * same child adapters.
 */
package com.jalvera.london.data.remote.model.auctionhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionHistoryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionHistoryResponse>() {

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson and the bit each branch clears: "results" is branch 0 and bit 0x1, and
     * "infoMessages" is branch 4 and bit 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("results",
            "summarizedStatus", "reloadPeriod", "defaultExtendedTime", "infoMessages")

    private val listOfAuctionHistoryAuctionItemModelAdapter: JsonAdapter<List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AuctionHistoryResponse.AuctionHistoryAuctionItemModel::class.java), emptySet(),
            "results")

    private val listOfSummarizedStatusModelAdapter:
            JsonAdapter<List<AuctionHistoryResponse.SummarizedStatusModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            AuctionHistoryResponse.SummarizedStatusModel::class.java), emptySet(),
            "summarizedStatus")

    /**
     * One Long adapter instance serves both reloadPeriod and defaultExtendedTime.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "reloadPeriod")

    private val infoMessagesAdapter: JsonAdapter<AuctionHistoryResponse.InfoMessages?> =
            moshi.adapter(AuctionHistoryResponse.InfoMessages::class.java, emptySet(),
            "infoMessages")

    @Volatile
    private var constructorRef:
            Constructor<AuctionHistoryResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(AuctionHistoryResponse)"
    override fun fromJson(reader: JsonReader): AuctionHistoryResponse {
        reader.beginObject()
        var results:
                List<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>? = null
        var summarizedStatus:
                List<AuctionHistoryResponse.SummarizedStatusModel>? = null
        var reloadPeriod: Long? = null
        var defaultExtendedTime: Long? = null
        var infoMessages: AuctionHistoryResponse.InfoMessages? = null
        // Starts with every bit set. Each branch below clears its own bit whenever its key
        // appears, whatever the value, so a bit still set afterwards means that key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    results = listOfAuctionHistoryAuctionItemModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    summarizedStatus = listOfSummarizedStatusModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    reloadPeriod = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    defaultExtendedTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }

                4 -> {
                    infoMessages = infoMessagesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }

                -1 -> {
                    // A key not in options is consumed together with its whole value, so unknown
                    // fields are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with the low five bits cleared, meaning all five keys were seen.
        // Example: a body with only "results" and "reloadPeriod" leaves mask0 at 0xfffffffa, so
        // bits 0x2, 0x8 and 0x10 stay set and the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return AuctionHistoryResponse(
                results = results,
                summarizedStatus = summarizedStatus,
                reloadPeriod = reloadPeriod,
                defaultExtendedTime = defaultExtendedTime,
                infoMessages = infoMessages
            )
        } else {
            // Some fields were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<AuctionHistoryResponse> =
                    this.constructorRef ?: AuctionHistoryResponse::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                AuctionHistoryResponse.InfoMessages::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the parameter types looked up above in the same order, then the
            // mask naming the parameters to default, then null for the marker parameter.
            return localConstructor.newInstance(results, summarizedStatus,
                    reloadPeriod, defaultExtendedTime, infoMessages, mask0, null)
        }
    }

    /**
     * Rejects a null value, then writes all five names in options order; whether a null property
     * shows up in the output is decided by the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: AuctionHistoryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("results")
        listOfAuctionHistoryAuctionItemModelAdapter.toJson(writer, value.results)
        writer.name("summarizedStatus")
        listOfSummarizedStatusModelAdapter.toJson(writer, value.summarizedStatus)
        writer.name("reloadPeriod")
        longAdapter.toJson(writer, value.reloadPeriod)
        writer.name("defaultExtendedTime")
        longAdapter.toJson(writer, value.defaultExtendedTime)
        writer.name("infoMessages")
        infoMessagesAdapter.toJson(writer, value.infoMessages)
        writer.endObject()
    }
}
