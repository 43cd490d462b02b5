/*
 * Converts SellerRegularAuctionParam to and from a JSON object. Reading walks the keys once,
 * matches each against a prebuilt option table and leaves any absent field null. Writing emits all
 * three keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SellerRegularAuctionParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerRegularAuctionParam>() {

    /**
     * The order here fixes the indices that selectName returns: 0 for startPrice, 1 for
     * minSalesPrice and 2 for invoiceType.
     */
    private val options = JsonReader.Options.of(
            "startPrice",
            "minSalesPrice",
            "invoiceType")

    /**
     * Both price fields read and write through this one nullable Long adapter.
     */
    private val startPriceAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "startPrice")

    private val invoiceTypeAdapter = moshi.adapter<String?>(String::class.java, emptySet(),
            "invoiceType")

    override fun fromJson(reader: JsonReader): SellerRegularAuctionParam {
        var startPrice: Long? = null
        var minSalesPrice: Long? = null
        var invoiceType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options returns -1, and both its name and its value are skipped so the
            // loop moves on to the next key.
            when (reader.selectName(options)) {
                0 -> startPrice = startPriceAdapter.fromJson(reader)
                1 -> minSalesPrice = startPriceAdapter.fromJson(reader)
                2 -> invoiceType = invoiceTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SellerRegularAuctionParam(
                startPrice = startPrice,
                minSalesPrice = minSalesPrice,
                invoiceType = invoiceType
        )
    }

    override fun toJson(writer: JsonWriter, value: SellerRegularAuctionParam?) {
        // A null model throws instead of writing JSON null; wrapping this adapter with nullSafe
        // handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startPrice")
        startPriceAdapter.toJson(writer, value.startPrice)
        writer.name("minSalesPrice")
        startPriceAdapter.toJson(writer, value.minSalesPrice)
        writer.name("invoiceType")
        invoiceTypeAdapter.toJson(writer, value.invoiceType)
        writer.endObject()
    }

    /**
     * The capacity of 47 is 21 characters of prefix, 25 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("SellerRegularAuctionParam").append(')')
    }
}
