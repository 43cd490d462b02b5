/*
 * Converts AuctionsItem to and from JSON with Moshi, delegating each field to an adapter for its
 * own type, including the nested AuctionInfo and the SellerAuctionType and FlowStatus types.
 * fromJson clears one mask bit per key it reads, skips unknown keys, and lets a repeated key
 * overwrite the earlier value. The mask then decides between the direct constructor and the cached
 * defaults constructor. toJson writes all four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.jalvera.london.data.remote.model.seller.detail.SellerAuctionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AuctionsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuctionsItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auctionInfo", "thumbnail",
      "auctionType", "flowStatus")

  /**
   * Resolved through Moshi, so the nested auctionInfo object is parsed by whichever adapter Moshi
   * holds for AuctionInfo.
   */
  private val auctionInfoAdapter: JsonAdapter<AuctionInfo?> = moshi.adapter<AuctionInfo?>(AuctionInfo::class.java,
      emptySet(), "auctionInfo")

  private val thumbnailAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "thumbnail")

  /**
   * SellerAuctionType and FlowStatus values are converted by whatever adapters Moshi resolves for
   * those types.
   */
  private val auctionTypeAdapter: JsonAdapter<SellerAuctionType?> =
      moshi.adapter<SellerAuctionType?>(SellerAuctionType::class.java, emptySet(),
      "auctionType")

  private val flowStatusAdapter: JsonAdapter<FlowStatus?> = moshi.adapter<FlowStatus?>(FlowStatus::class.java,
      emptySet(), "flowStatus")

  @Volatile
  private var constructorRef: Constructor<AuctionsItem>? = null

  override fun fromJson(reader: JsonReader): AuctionsItem? {
    var auctionInfo: AuctionInfo? = null
    var thumbnail: String? = null
    var auctionType: SellerAuctionType? = null
    var flowStatus: FlowStatus? = null
    // Bit 0 is auctionInfo, bit 1 thumbnail, bit 2 auctionType and bit 3 flowStatus, matching the
    // options order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auctionInfo = auctionInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          thumbnail = thumbnailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          auctionType = auctionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          flowStatus = flowStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four bits cleared gives 0xfffffff0. A body with only thumbnail leaves 0xfffffffd, and
    // the defaults constructor then fills the other three fields.
    return if (mask0 == 0xfffffff0.toInt()) {
      // Every parameter was read, so the constructor is called directly
      AuctionsItem(
        auctionInfo = auctionInfo,
        thumbnail = thumbnail,
        auctionType = auctionType,
        flowStatus = flowStatus
      )
    } else {
      // Reflection constructor is called when we have optional parameters
      // with default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AuctionsItem::class.java.getDeclaredConstructor(
          AuctionInfo::class.java, String::class.java, SellerAuctionType::class.java,
          FlowStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Stores the looked-up constructor so later incomplete objects skip the reflective
          // search.
          this.constructorRef = it }
      localConstructor.newInstance(
          auctionInfo,
          thumbnail,
          auctionType,
          flowStatus,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuctionsItem?) {
    // Null input is rejected here; wrap this adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionInfo")
    auctionInfoAdapter.toJson(writer, value_.auctionInfo)
    writer.name("thumbnail")
    thumbnailAdapter.toJson(writer, value_.thumbnail)
    writer.name("auctionType")
    auctionTypeAdapter.toJson(writer, value_.auctionType)
    writer.name("flowStatus")
    flowStatusAdapter.toJson(writer, value_.flowStatus)
    writer.endObject()
  }

  /**
   * 34 is the length of GeneratedJsonAdapter(AuctionsItem).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AuctionsItem").append(')')
  }
}
