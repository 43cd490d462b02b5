/*
 * Maps the InfoMessages object, five text entries, between JSON and
 * AuctionHistoryResponse.InfoMessages, using one String adapter for all of them. Reading clears
 * one mask bit per key found. With all five present the primary constructor runs; otherwise a
 * cached default-argument constructor receives the mask. Writing emits the five keys in list
 * order.
 */
package com.jalvera.london.data.remote.model.auctionhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionHistoryResponse_InfoMessagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionHistoryResponse.InfoMessages>() {

    /**
     * Position in this list gives both the branch number in fromJson and the bit cleared there,
     * from "disclaimerText" at 0 and 0x1 to "sealedAuctionEmptyViewDescription" at 4 and 0x10.
     * Reordering these names requires renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("disclaimerText",
            "regularAuctionEmptyViewTitle", "regularAuctionEmptyViewDescription",
            "sealedAuctionEmptyViewTitle", "sealedAuctionEmptyViewDescription")

    /**
     * A single String adapter instance reads and writes all five entries.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "disclaimerText")

    @Volatile
    private var constructorRef:
            Constructor<AuctionHistoryResponse.InfoMessages>? = null
    override fun toString(): String = "GeneratedJsonAdapter(AuctionHistoryResponse.InfoMessages)"
    override fun fromJson(reader: JsonReader): AuctionHistoryResponse.InfoMessages {
        reader.beginObject()
        var disclaimerText: String? = null
        var regularAuctionEmptyViewTitle: String? = null
        var regularAuctionEmptyViewDescription: String? = null
        var sealedAuctionEmptyViewTitle: String? = null
        var sealedAuctionEmptyViewDescription: String? = null
        // All bits start set, and each key that appears clears its own bit regardless of its
        // value. A key that shows up twice keeps its later value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    disclaimerText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    regularAuctionEmptyViewTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    regularAuctionEmptyViewDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    sealedAuctionEmptyViewTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }

                4 -> {
                    sealedAuctionEmptyViewDescription = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }

                -1 -> {
                    // Keys outside the five names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0x1 through 0x10 were all cleared. Example: an object holding only
        // "disclaimerText" leaves mask0 at 0xfffffffe, so the four empty-view texts are reported
        // absent and the else branch runs.
        if (mask0 == 0xffffffe0.toInt()) {
            return AuctionHistoryResponse.InfoMessages(
                disclaimerText = disclaimerText,
                regularAuctionEmptyViewTitle = regularAuctionEmptyViewTitle,
                regularAuctionEmptyViewDescription = regularAuctionEmptyViewDescription,
                sealedAuctionEmptyViewTitle = sealedAuctionEmptyViewTitle,
                sealedAuctionEmptyViewDescription = sealedAuctionEmptyViewDescription
            )
        } else {
            // Some fields were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<AuctionHistoryResponse.InfoMessages> = this.constructorRef ?:
                    AuctionHistoryResponse.InfoMessages::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // The five strings go in parameter order, followed by mask0 and then null for the
            // marker parameter.
            return localConstructor.newInstance(disclaimerText,
                    regularAuctionEmptyViewTitle, regularAuctionEmptyViewDescription,
                    sealedAuctionEmptyViewTitle, sealedAuctionEmptyViewDescription, mask0, null)
        }
    }

    /**
     * Rejects a null value, then writes the five names in options order, each through the shared
     * String adapter.
     */
    override fun toJson(writer: JsonWriter, value: AuctionHistoryResponse.InfoMessages?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("disclaimerText")
        stringAdapter.toJson(writer, value.disclaimerText)
        writer.name("regularAuctionEmptyViewTitle")
        stringAdapter.toJson(writer, value.regularAuctionEmptyViewTitle)
        writer.name("regularAuctionEmptyViewDescription")
        stringAdapter.toJson(writer, value.regularAuctionEmptyViewDescription)
        writer.name("sealedAuctionEmptyViewTitle")
        stringAdapter.toJson(writer, value.sealedAuctionEmptyViewTitle)
        writer.name("sealedAuctionEmptyViewDescription")
        stringAdapter.toJson(writer, value.sealedAuctionEmptyViewDescription)
        writer.endObject()
    }
}
