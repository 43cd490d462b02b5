/*
 * Converts BidDetailModel.ResultBidList to and from a JSON object of twelve keys, reusing one
 * adapter per value type. Longs cover the ids and dates; strings cover the prices, token, status
 * and increase amount; a Boolean covers minPriceExceed; and one adapter handles
 * BidDetailModel.BidType. fromJson clears one mask bit per key it meets. It calls the plain
 * constructor when all twelve keys arrived, and otherwise the reflectively looked-up defaults
 * constructor with the mask. toJson writes all twelve keys in the same order as the options table.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidDetailModel_ResultBidListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidDetailModel.ResultBidList>() {
  /**
   * The index in this list is both the branch number in fromJson and the bit position in mask1;
   * for example, bidType is index 6 and clears bit 6 with 0xffffffbf.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "bidPrice",
      "bidPriceFormatted", "userId", "bidderToken", "auctionId", "bidType", "bidStatus",
      "createdDate", "autoBidCreatedDate", "minPriceExceed", "increaseAmount")

  /**
   * The boxed Long lets a value be null rather than 0; the same adapter serves userId, auctionId,
   * createdDate and autoBidCreatedDate.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bidPrice")

  private val bidTypeAdapter: JsonAdapter<BidDetailModel.BidType> =
      moshi.adapter(BidDetailModel.BidType::class.java, emptySet(), "bidType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "minPriceExceed")

  @Volatile
  private var constructorRef: Constructor<BidDetailModel.ResultBidList>? = null

  /**
   * 50 is the exact result length: 21 prefix characters, 28 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BidDetailModel.ResultBidList").append(')') }

  override fun fromJson(reader: JsonReader): BidDetailModel.ResultBidList {
    var mask1: Int
    var id: Long? = null
    var bidPrice: String? = null
    var bidPriceFormatted: String? = null
    var userId: Long? = null
    var bidderToken: String? = null
    var auctionId: Long? = null
    var bidType: BidDetailModel.BidType? = null
    var bidStatus: String? = null
    var createdDate: Long? = null
    var autoBidCreatedDate: Long? = null
    var minPriceExceed: Boolean? = null
    var increaseAmount: String? = null
    reader.beginObject()
    // All 32 bits start set; bits 0 to 11 follow the options order and are cleared as keys are
    // read, while bits 12 and up never change.
    mask1 = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          bidPrice = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          bidPriceFormatted = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          userId = longAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        4 -> {
          bidderToken = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        5 -> {
          auctionId = longAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        6 -> {
          bidType = bidTypeAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        7 -> {
          bidStatus = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        8 -> {
          createdDate = longAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        9 -> {
          autoBidCreatedDate = longAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        10 -> {
          minPriceExceed = booleanAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        11 -> {
          increaseAmount = stringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask1 == 0xfffff000.toInt()) {
      return BidDetailModel.ResultBidList(id, bidPrice, bidPriceFormatted, userId, bidderToken,
          auctionId, bidType, bidStatus, createdDate, autoBidCreatedDate, minPriceExceed,
          increaseAmount)
    }
    // Reached when some key was missing. For example, without increaseAmount mask1 is 0xfffff800,
    // and the set bit 11 makes the defaults constructor substitute that property's default.
    val localConstructor: Constructor<BidDetailModel.ResultBidList>? = constructorRef
    return if (localConstructor == null) {
      // The parameter types must list the twelve properties in declaration order with the same
      // boxed types, then the Int mask and the marker, or the lookup throws NoSuchMethodException.
      val constructorResult =
          BidDetailModel.ResultBidList::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, BidDetailModel.BidType::class.java, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorResult
      // The trailing null fills the marker parameter; the argument order must match the types
      // passed to getDeclaredConstructor.
      constructorResult.newInstance(id, bidPrice, bidPriceFormatted, userId, bidderToken, auctionId,
          bidType, bidStatus, createdDate, autoBidCreatedDate, minPriceExceed, increaseAmount,
          mask1, null)
    } else {
      localConstructor.newInstance(id, bidPrice, bidPriceFormatted, userId, bidderToken, auctionId,
          bidType, bidStatus, createdDate, autoBidCreatedDate, minPriceExceed, increaseAmount,
          mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BidDetailModel.ResultBidList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written whatever the input held, so a read-then-write round trip can add keys
    // that were absent.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("bidPrice")
    stringAdapter.toJson(writer, value_.bidPrice)
    writer.name("bidPriceFormatted")
    stringAdapter.toJson(writer, value_.bidPriceFormatted)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("bidderToken")
    stringAdapter.toJson(writer, value_.bidderToken)
    writer.name("auctionId")
    longAdapter.toJson(writer, value_.auctionId)
    writer.name("bidType")
    bidTypeAdapter.toJson(writer, value_.bidType)
    writer.name("bidStatus")
    stringAdapter.toJson(writer, value_.bidStatus)
    writer.name("createdDate")
    longAdapter.toJson(writer, value_.createdDate)
    writer.name("autoBidCreatedDate")
    longAdapter.toJson(writer, value_.autoBidCreatedDate)
    writer.name("minPriceExceed")
    booleanAdapter.toJson(writer, value_.minPriceExceed)
    writer.name("increaseAmount")
    stringAdapter.toJson(writer, value_.increaseAmount)
    writer.endObject()
  }
}
