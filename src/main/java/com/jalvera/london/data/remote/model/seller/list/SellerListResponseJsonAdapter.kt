/*
 * Converts a seller listing to and from a JSON object with four optional fields, each handled by
 * its own adapter taken from Moshi when this adapter is built. While reading, a bit mask records
 * which fields appeared. When all four did, the plain constructor is used; otherwise the
 * default-argument constructor is looked up once by reflection, cached, and called with the mask,
 * so absent fields take their declared defaults. Writing emits all four names in a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SellerListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SellerListResponse>() {
    /**
     * Each name's position is both the index selectName returns and the mask bit cleared for it:
     * pagination 0x1, summarizedStatus 0x2, statisticsInfos 0x4, auctions 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pagination",
        "summarizedStatus",
        "statisticsInfos",
        "auctions"
    )

    private val paginationAdapter: JsonAdapter<Pagination?> = moshi.adapter(
        Pagination::class.java, emptySet(), "pagination"
    )

    /**
     * List adapters are requested with a parameterized List type so that each element goes through
     * its item adapter.
     */
    private val summarizedStatusAdapter: JsonAdapter<List<SummarizedStatusItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SummarizedStatusItem::class.java
            ), emptySet(), "summarizedStatus"
        )

    private val statisticsInfosAdapter: JsonAdapter<List<StatisticsInfosItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                StatisticsInfosItem::class.java
            ), emptySet(), "statisticsInfos"
        )

    private val auctionsAdapter: JsonAdapter<List<AuctionsItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                AuctionsItem::class.java
            ), emptySet(), "auctions"
        )

    /**
     * Holds the reflected default-argument constructor once found; volatile lets a value stored by
     * one thread be seen by others, and a race only costs a second lookup of the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SellerListResponse>? = null

    override fun fromJson(reader: JsonReader): SellerListResponse {
        var pagination: Pagination? = null
        var summarizedStatus: List<SummarizedStatusItem>? = null
        var statisticsInfos: List<StatisticsInfosItem>? = null
        var auctions: List<AuctionsItem>? = null
        // Starts with every bit set, meaning every field still takes its default; reading a field
        // clears its bit, even when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pagination = paginationAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    summarizedStatus = summarizedStatusAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    statisticsInfos = statisticsInfosAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    auctions = auctionsAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits still set mark properties missing from the JSON; those go through the default-argument constructor.
        if (mask == 0xfffffff0.toInt()) {
            return SellerListResponse(
                pagination,
                summarizedStatus,
                statisticsInfos,
                auctions
            )
        } else {
            // Example: with only pagination and auctions present, mask is -1 with 0x1 and 0x8
            // cleared, which is 0xfffffff6, so bits 0x2 and 0x4 tell the constructor to use the
            // defaults for summarizedStatus and statisticsInfos.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SellerListResponse>? = constructorRef
            return if (localConstructor == null) {
                // The parameter types must match the constructor's signature exactly: the four
                // fields, then an Int for the mask, then the marker class; the trailing null given
                // to newInstance fills the marker slot.
                SellerListResponse::class.java.getDeclaredConstructor(
                        Pagination::class.java,
                        List::class.java,
                        List::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            } else {
                localConstructor
            }.newInstance(
                pagination,
                summarizedStatus,
                statisticsInfos,
                auctions,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SellerListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String =
        "GeneratedJsonAdapter(SellerListResponse)"
}
