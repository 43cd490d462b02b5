/*
 * Reads and writes SealedAuctionBidModel as a six-key JSON object through Moshi. fromJson matches
 * each key by its index in options and passes the value to a sub-adapter for that type. It records
 * which keys appeared in an int bitmask, and that mask chooses between the plain constructor and a
 * cached reflective defaults constructor. toJson writes the same six keys in the same order, so
 * the options order, the bit positions and the constructor parameter order must stay aligned.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SealedAuctionBidModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SealedAuctionBidModel>() {
    /**
     * selectName returns the index of a key in this list, and the key at index n owns bit n of
     * mask0 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "wsRoom", "bidMade", "bidPrice", "bidderUserIdToken", "finalize")

    private val auctionIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "auctionId")

    /**
     * This one String adapter serves wsRoom, bidPrice and bidderUserIdToken.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "wsRoom")

    private val bidMadeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "bidMade")

    private val finalizeAdapter: JsonAdapter<SealedAuctionFinalizeModel?> =
            moshi.adapter(SealedAuctionFinalizeModel::class.java, emptySet(), "finalize")

    /**
     * Filled on the first fromJson call that lacks a key; volatile so other threads see the cached
     * value, and a race at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SealedAuctionBidModel>? = null

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter").append('(').append("SealedAuctionBidModel").append(')')
        }

    public override fun fromJson(reader: JsonReader): SealedAuctionBidModel {
        var auctionId: Long? = null
        var wsRoom: String? = null
        var bidMade: Boolean? = null
        var bidPrice: String? = null
        var bidderUserIdToken: String? = null
        var finalize: SealedAuctionFinalizeModel? = null
        // The mask starts with all bits set, and each key read clears its own bit. For example,
        // reading auctionId ANDs with 0xfffffffe to clear bit 0. A key present with JSON null
        // still clears its bit, so that field gets null rather than its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    auctionId = auctionIdAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    wsRoom = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    bidMade = bidMadeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    bidPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    bidderUserIdToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    finalize = finalizeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    // For an unknown key, selectName gave -1, so both the name and the value are
                    // consumed to leave the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has bits 0 to 5 clear, meaning all six keys were seen.
        if (mask0 == 0xffffffc0.toInt()) {
            return SealedAuctionBidModel(
                auctionId = auctionId,
                wsRoom = wsRoom,
                bidMade = bidMade,
                bidPrice = bidPrice,
                bidderUserIdToken = bidderUserIdToken,
                finalize = finalize,
            )
        } else {
            // Kotlin's default-argument constructor takes the six values, then the mask, then a
            // marker passed as null; a bit still set makes that parameter use its declared
            // default. For example, JSON holding only auctionId gives mask 0xfffffffe.
            val localConstructor: Constructor<SealedAuctionBidModel> =
                this.constructorRef ?:
                        SealedAuctionBidModel::class.java.getDeclaredConstructor(Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java, SealedAuctionFinalizeModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            return localConstructor.newInstance(auctionId, wsRoom, bidMade, bidPrice, bidderUserIdToken,
                finalize, mask0, null)
        }
    }

    /**
     * A null value is refused; wrap the adapter with nullSafe() to write nulls.
     */
    public override fun toJson(writer: JsonWriter, value: SealedAuctionBidModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auctionId")
        auctionIdAdapter.toJson(writer, value.auctionId)
        writer.name("wsRoom")
        stringAdapter.toJson(writer, value.wsRoom)
        writer.name("bidMade")
        bidMadeAdapter.toJson(writer, value.bidMade)
        writer.name("bidPrice")
        stringAdapter.toJson(writer, value.bidPrice)
        writer.name("bidderUserIdToken")
        stringAdapter.toJson(writer, value.bidderUserIdToken)
        writer.name("finalize")
        finalizeAdapter.toJson(writer, value.finalize)
        writer.endObject()
    }
}
