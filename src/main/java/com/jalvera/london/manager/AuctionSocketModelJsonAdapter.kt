/*
 * Converts between JSON objects and AuctionSocketModel in both directions with Moshi. fromJson
 * reads keys in any order and matches each against a fixed option list. It hands each value to a
 * per-type sub-adapter. It then builds the model, either by a direct constructor call or, when
 * some defaultable keys were absent, through a cached reflective constructor that takes bit masks.
 * getId is not a constructor argument, so it is assigned after construction. toJson writes every
 * property back under the same JSON names fromJson accepts, and the only mutable state is the
 * cached constructor.
 */
package com.jalvera.london.manager

import com.jalvera.london.manager.BidDetailModel.AuctionStatus
import com.jalvera.london.manager.BidDetailModel.BidAttribute
import com.jalvera.london.manager.BidDetailModel.BiddingStatus
import com.jalvera.london.manager.BidDetailModel.ResultBidList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Each sub-adapter is resolved once from the Moshi instance when this adapter is built, then
 * reused for every read and write.
 */
public class AuctionSocketModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuctionSocketModel>() {
  /**
   * selectName returns a name's position in this list, and both the when branches in fromJson and
   * the mask bit each branch clears depend on that position. Inserting or reordering a name shifts
   * every later index and bit; for example, "live" sits at index 22, so its branch clears bit 22.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "auctionId",
      "startingPrice", "bidderToken", "winnerUserId", "winnerUserIdToken", "totalBidCount",
      "minPriceExceed", "resultBidList", "status", "isAutomaticOffer",
      "isWinnerAutomaticBid", "loginUserAuctionToken", "latestBidPrice",
      "latestBidPriceFormatted", "biddingStatus", "title", "cityName", "thumbnail",
      "remainingTime", "licensePlate", "attributes", "live", "sessionOrderNumber",
      "sessionOrderFormatted", "extendedTime", "defaultExtendedTime", "nextAuctionId",
      "minPriceExceedMessage", "sellerId", "userType", "sessionId", "sessionFinalized",
      "getId")

  /**
   * One adapter serves all eleven Long properties, the ids, counts and times, and getId.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startingPrice")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "minPriceExceed")

  /**
   * The parameterized List type lets Moshi supply an element adapter for ResultBidList; the
   * attributes adapter below is built the same way for BidAttribute.
   */
  private val resultBidListAdapter: JsonAdapter<List<ResultBidList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ResultBidList::class.java),
      emptySet(), "resultBidList")

  private val statusAdapter: JsonAdapter<AuctionStatus> = moshi.adapter(AuctionStatus::class.java,
      emptySet(), "status")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "latestPrice")

  private val biddingStatusAdapter: JsonAdapter<BiddingStatus> =
      moshi.adapter(BiddingStatus::class.java, emptySet(), "biddingStatus")

  private val bidAttributesAdapter: JsonAdapter<List<BidAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BidAttribute::class.java),
      emptySet(), "bidAttributes")

  private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sessionOrderNumber")

  @Volatile
  private var constructorRef: Constructor<AuctionSocketModel>? = null

  /**
   * No key is required: an absent key leaves its local null, or marks its parameter for a default,
   * and the method never returns null.
   */
  override fun fromJson(reader: JsonReader): AuctionSocketModel {
    val result: AuctionSocketModel
    // The second mask word is passed to the reflective constructor as -1, because no branch below
    // clears any of its bits.
    var mask: Int = -1
    // Every bit starts set. A branch clears bit n only for the twelve defaultable indices, 12–15,
    // 22 and 24–30. For example, reading "latestBidPrice" (index 13) ANDs with 0xffffdfff, which
    // clears 0x2000.
    var mask0: Int = 0xffffffff.toInt()
    var `id`: Long? = null
    var auctionId: Long? = null
    var startingPrice: String? = null
    var bidderToken: String? = null
    var winnerUserId: Long? = null
    var winnerUserIdToken: String? = null
    var totalBidCount: Long? = null
    var minPriceExceed: Boolean? = null
    var resultBidList: List<ResultBidList>? = null
    var status: AuctionStatus? = null
    var isAutomaticOffer: Boolean? = null
    var isWinnerAutomaticBid: Boolean? = null
    var loginUserAuctionToken: String? = null
    var latestBidPrice: Double? = null
    var latestBidPriceFormatted: String? = null
    var biddingStatus: BiddingStatus? = null
    var title: String? = null
    var cityName: String? = null
    var thumbnail: String? = null
    var remainingTime: Long? = null
    var licensePlate: String? = null
    var attributes: List<BidAttribute>? = null
    var live: Boolean? = null
    var sessionOrderNumber: Int? = null
    var sessionOrderFormatted: String? = null
    var extendedTime: Long? = null
    var defaultExtendedTime: Long? = null
    var nextAuctionId: Long? = null
    var minPriceExceedMessage: String? = null
    var sellerId: Long? = null
    var userType: String? = null
    var sessionId: Long? = null
    var sessionFinalized: Boolean? = null
    var getId: Long? = null
    // getId needs its own flag because null is a valid parsed value. A present "getId": null must
    // still be assigned after construction, while an absent key must leave the property as the
    // constructor set it.
    var getId_isSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its mask bit stays cleared once cleared.
      when (reader.selectName(options)) {
        0 -> `id` = longAdapter.fromJson(reader)
        1 -> auctionId = longAdapter.fromJson(reader)
        2 -> startingPrice = stringAdapter.fromJson(reader)
        3 -> bidderToken = stringAdapter.fromJson(reader)
        4 -> winnerUserId = longAdapter.fromJson(reader)
        5 -> winnerUserIdToken = stringAdapter.fromJson(reader)
        6 -> totalBidCount = longAdapter.fromJson(reader)
        7 -> minPriceExceed = booleanAdapter.fromJson(reader)
        8 -> resultBidList = resultBidListAdapter.fromJson(reader)
        9 -> status = statusAdapter.fromJson(reader)
        10 -> isAutomaticOffer = booleanAdapter.fromJson(reader)
        11 -> isWinnerAutomaticBid = booleanAdapter.fromJson(reader)
        12 -> {
          loginUserAuctionToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          latestBidPrice = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          latestBidPriceFormatted = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          biddingStatus = biddingStatusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> title = stringAdapter.fromJson(reader)
        17 -> cityName = stringAdapter.fromJson(reader)
        18 -> thumbnail = stringAdapter.fromJson(reader)
        19 -> remainingTime = longAdapter.fromJson(reader)
        20 -> licensePlate = stringAdapter.fromJson(reader)
        21 -> attributes = bidAttributesAdapter.fromJson(reader)
        22 -> {
          live = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> sessionOrderNumber = integerAdapter.fromJson(reader)
        24 -> {
          sessionOrderFormatted = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          extendedTime = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          defaultExtendedTime = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        27 -> {
          nextAuctionId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        28 -> {
          minPriceExceedMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }
        29 -> {
          sellerId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        30 -> {
          userType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        31 -> sessionId = longAdapter.fromJson(reader)
        32 -> sessionFinalized = booleanAdapter.fromJson(reader)
        // getId gets no mask bit because it is not a constructor parameter.
        33 -> {
          getId = longAdapter.fromJson(reader)
          getId_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constant is all ones with exactly the twelve defaultable bits cleared. Equality
    // therefore means every defaultable key appeared and the plain constructor applies. One
    // missing key, such as "userType", leaves bit 30 set, the values no longer match, and the code
    // takes the reflective path. Non-defaultable parameters whose keys were absent are passed as
    // null on both paths.
    if (mask0 == 0x80bf0fff.toInt()) {
      @Suppress("UNCHECKED_CAST")
      result = AuctionSocketModel(
        id = `id` as Long?,
        auctionId = auctionId as Long?,
        startingPrice = startingPrice as String?,
        bidderToken = bidderToken as String?,
        winnerUserId = winnerUserId as Long?,
        winnerUserIdToken = winnerUserIdToken as String?,
        totalBidCount = totalBidCount as Long?,
        minPriceExceed = minPriceExceed as Boolean?,
        resultBidList = resultBidList,
        status = status as AuctionStatus?,
        isAutomaticOffer = isAutomaticOffer as Boolean?,
        isWinnerAutomaticBid = isWinnerAutomaticBid as Boolean?,
        loginUserAuctionToken = loginUserAuctionToken,
        latestPrice = latestBidPrice,
        latestBidPriceFormatted = latestBidPriceFormatted,
        biddingStatus = biddingStatus,
        title = title as String?,
        cityName = cityName as String?,
        thumbnail = thumbnail as String?,
        remainingTime = remainingTime as Long?,
        plateNumber = licensePlate,
        bidAttributes = attributes,
        isLive = live,
        sessionOrderNumber = sessionOrderNumber as Int?,
        sessionOrderFormatted = sessionOrderFormatted,
        extendedTime = extendedTime as Long?,
        defaultExtendedTime = defaultExtendedTime as Long?,
        nextAuctionId = nextAuctionId as Long?,
        minPriceExceedMessage = minPriceExceedMessage as String?,
        sellerId = sellerId as Long?,
        userType = userType as String?,
        sessionId = sessionId as Long?,
        sessionFinalized = sessionFinalized as Boolean?
      )
    } else {
      // The type list names the 33 model parameters in order, then two primitive Int masks, then
      // the marker class. It must match the model's parameter list exactly, or
      // getDeclaredConstructor throws.
      val localConstructor: Constructor<AuctionSocketModel> = this.constructorRef ?:
          AuctionSocketModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Boolean::class.javaObjectType, List::class.java, AuctionStatus::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Double::class.javaObjectType, String::class.java, BiddingStatus::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
          List::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Cached so later reads skip the reflective lookup.
        this.constructorRef = it
      }
      // mask0 tells the constructor which parameters take their declared defaults, and the
      // trailing null fills the marker slot. For example, JSON without "live" leaves bit 22
      // (0x400000) set, so isLive gets its default instead of the null in the local.
      @Suppress("UNCHECKED_CAST")
      result = localConstructor.newInstance(
        `id` as Long?,
        auctionId as Long?,
        startingPrice as String?,
        bidderToken as String?,
        winnerUserId as Long?,
        winnerUserIdToken as String?,
        totalBidCount as Long?,
        minPriceExceed as Boolean?,
        resultBidList,
        status as AuctionStatus?,
        isAutomaticOffer as Boolean?,
        isWinnerAutomaticBid as Boolean?,
        loginUserAuctionToken,
        latestBidPrice,
        latestBidPriceFormatted,
        biddingStatus,
        title as String?,
        cityName as String?,
        thumbnail as String?,
        remainingTime as Long?,
        licensePlate,
        attributes,
        live,
        sessionOrderNumber as Int?,
        sessionOrderFormatted,
        extendedTime as Long?,
        defaultExtendedTime as Long?,
        nextAuctionId as Long?,
        minPriceExceedMessage as String?,
        sellerId as Long?,
        userType as String?,
        sessionId as Long?,
        sessionFinalized as Boolean?,
        mask0,
        mask,
        null
      )
    }
    // This runs after either construction path, so a present getId key overrides whatever the
    // constructor assigned.
    if (getId_isSet) {
      result.getId = getId
    }
    return result
  }

  /**
   * Writes all 34 keys in option order, getId included. Whether null values appear in the output
   * depends on the writer's serializeNulls setting, because JsonWriter otherwise drops a name
   * whose value is null.
   */
  override fun toJson(writer: JsonWriter, value_: AuctionSocketModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("auctionId")
    longAdapter.toJson(writer, value_.auctionId)
    writer.name("startingPrice")
    stringAdapter.toJson(writer, value_.startingPrice)
    writer.name("bidderToken")
    stringAdapter.toJson(writer, value_.bidderToken)
    writer.name("winnerUserId")
    longAdapter.toJson(writer, value_.winnerUserId)
    writer.name("winnerUserIdToken")
    stringAdapter.toJson(writer, value_.winnerUserIdToken)
    writer.name("totalBidCount")
    longAdapter.toJson(writer, value_.totalBidCount)
    writer.name("minPriceExceed")
    booleanAdapter.toJson(writer, value_.minPriceExceed)
    writer.name("resultBidList")
    resultBidListAdapter.toJson(writer, value_.resultBidList)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("isAutomaticOffer")
    booleanAdapter.toJson(writer, value_.isAutomaticOffer)
    writer.name("isWinnerAutomaticBid")
    booleanAdapter.toJson(writer, value_.isWinnerAutomaticBid)
    writer.name("loginUserAuctionToken")
    stringAdapter.toJson(writer, value_.loginUserAuctionToken)
    // Four JSON keys differ from their property names: latestBidPrice/latestPrice,
    // licensePlate/plateNumber, attributes/bidAttributes and live/isLive. Keep each pair aligned
    // with the options list and the constructor arguments in fromJson, or values will not
    // round-trip.
    writer.name("latestBidPrice")
    doubleAdapter.toJson(writer, value_.latestPrice)
    writer.name("latestBidPriceFormatted")
    stringAdapter.toJson(writer, value_.latestBidPriceFormatted)
    writer.name("biddingStatus")
    biddingStatusAdapter.toJson(writer, value_.biddingStatus)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cityName")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("remainingTime")
    longAdapter.toJson(writer, value_.remainingTime)
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value_.plateNumber)
    writer.name("attributes")
    bidAttributesAdapter.toJson(writer, value_.bidAttributes)
    writer.name("live")
    booleanAdapter.toJson(writer, value_.isLive)
    writer.name("sessionOrderNumber")
    integerAdapter.toJson(writer, value_.sessionOrderNumber)
    writer.name("sessionOrderFormatted")
    stringAdapter.toJson(writer, value_.sessionOrderFormatted)
    writer.name("extendedTime")
    longAdapter.toJson(writer, value_.extendedTime)
    writer.name("defaultExtendedTime")
    longAdapter.toJson(writer, value_.defaultExtendedTime)
    writer.name("nextAuctionId")
    longAdapter.toJson(writer, value_.nextAuctionId)
    writer.name("minPriceExceedMessage")
    stringAdapter.toJson(writer, value_.minPriceExceedMessage)
    writer.name("sellerId")
    longAdapter.toJson(writer, value_.sellerId)
    writer.name("userType")
    stringAdapter.toJson(writer, value_.userType)
    writer.name("sessionId")
    longAdapter.toJson(writer, value_.sessionId)
    writer.name("sessionFinalized")
    booleanAdapter.toJson(writer, value_.sessionFinalized)
    // Written here like any other key, while fromJson reads it outside the constructor and assigns
    // it only when the key was present.
    writer.name("getId")
    longAdapter.toJson(writer, value_.getId)
    writer.endObject()
  }

  /**
   * Returns a fixed label that holds no per-instance data.
   */
  public override fun toString(): String {
    return buildString(40) {
      append("GeneratedJsonAdapter(").append("AuctionSocketModel").append(')')
    }
  }
}
