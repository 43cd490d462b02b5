/*
 * Converts Response to and from JSON objects with Moshi, handing nested content to other adapters.
 * The pagination object goes to whatever Pagination adapter Moshi resolves. Each of the three
 * arrays goes to a List adapter built for its element type. fromJson tracks read keys in a bit
 * mask, so a response missing any key is built through a cached reflective call to Kotlin's
 * default-argument constructor. toJson writes the four keys in table order through the same
 * delegates.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A `JsonAdapter` for [Response].
 */
class ResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Response>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pagination", "summarizedStatus",
        "statisticsInfos", "auctions")

    /**
     * Nested pagination objects are read and written entirely by the adapter Moshi resolves here.
     */
    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(Pagination::class.java,
        emptySet(), "pagination")

    /**
     * Types.newParameterizedType builds List<SummarizedStatusItem>, so Moshi returns a list
     * adapter that decodes each element with that element type's adapter.
     */
    private val summarizedStatusAdapter: JsonAdapter<List<SummarizedStatusItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SummarizedStatusItem::class.java),
        emptySet(), "summarizedStatus")

    private val statisticsInfosAdapter: JsonAdapter<List<StatisticsInfosItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, StatisticsInfosItem::class.java),
        emptySet(), "statisticsInfos")

    private val auctionsAdapter: JsonAdapter<List<AuctionsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AuctionsItem::class.java),
        emptySet(), "auctions")

    @Volatile
    private var constructorRef: Constructor<Response>? = null

    override fun fromJson(reader: JsonReader): Response {
        var pagination: Pagination? = null
        var summarizedStatus: List<SummarizedStatusItem>? = null
        var statisticsInfos: List<StatisticsInfosItem>? = null
        var auctions: List<AuctionsItem>? = null
        // A set bit marks a parameter that was not read and keeps its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped even when their value is an object or array; any exception
            // from a delegate adapter propagates out of fromJson.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    summarizedStatus = summarizedStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    statisticsInfos = statisticsInfosAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    auctions = auctionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // All four keys read gives 0xfffffff0; a response without auctions leaves bit 3 set,
        // giving 0xfffffff8 and the reflective path.
        if (mask0 == 0xfffffff0.toInt()) {
            return Response(
                pagination = pagination,
                summarizedStatus = summarizedStatus,
                statisticsInfos = statisticsInfos,
                auctions = auctions
            )
        } else {
            // Generic types erase at runtime, so the three list parameters are looked up as raw
            // List; the last two slots are the int mask and the marker.
            val localConstructor = this.constructorRef ?: Response::class.java.getDeclaredConstructor(
                Pagination::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                pagination,
                summarizedStatus,
                statisticsInfos,
                auctions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Response?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Nested pagination and list elements are written by the same delegate adapters used for
        // reading.
        writer.beginObject()
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.name("summarizedStatus")
        summarizedStatusAdapter.toJson(writer, value_.summarizedStatus)
        writer.name("statisticsInfos")
        statisticsInfosAdapter.toJson(writer, value_.statisticsInfos)
        writer.name("auctions")
        auctionsAdapter.toJson(writer, value_.auctions)
        writer.endObject()
    }

    /**
     * Capacity 30 fits exactly: 21 prefix characters, 8 for Response, one parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Response").append(')')
    }
}
