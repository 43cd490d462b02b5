/*
 * Maps one auction entry between JSON and AuctionHistoryAuctionItemModel, covering 26 keys with
 * seven child adapters that are reused across properties of the same type. fromJson accepts keys
 * in any order, keeps each value in a local and clears a per-key bit in a single Int mask; 26 keys
 * fit within 32 bits, so one mask covers them all. A fully populated object goes to the primary
 * constructor, while any missing key sends the locals and the mask to a cached default-argument
 * constructor. toJson writes every key back in options order.
 */
package com.jalvera.london.data.remote.model.auctionhistory

import com.jalvera.london.data.remote.model.AuctionType
import com.jalvera.london.data.remote.model.sealed.detail.AuctionAttributeModel
import com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionBidModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionHistoryResponse_AuctionHistoryAuctionItemModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>() {

    /**
     * A key's index in this list is both its branch number in fromJson and the bit position
     * cleared there: "auctionId" is 0 and 0x1, "remainingTime" is 6 and 0x40, and "showDate" is 25
     * and 0x2000000. Inserting or reordering a key means renumbering the branches, the bits, the
     * final mask constant and the constructor parameter types together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auctionId",
            "type", "title", "sealedAuctionBid", "loginUserAuctionToken", "startingPrice",
            "remainingTime", "finalizedTime", "finalizedStatus", "thumbnail", "attributes",
            "lastUserBidPrice", "lastBidPrice", "winnerUserId", "winnerUserToken", "totalBidCount",
            "automatic", "plannedStartDate", "userBidStatus", "favorite", "completionStatus",
            "sessionOrderNumber", "sessionTotalNumber", "sessionOrderFormatted", "live", "showDate")

    /**
     * Shared by the six Long properties: auctionId, remainingTime, winnerUserId, totalBidCount,
     * sessionOrderNumber and sessionTotalNumber.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "auctionId")

    /**
     * The value is read under the JSON key "type" but stored in the property auctionType, as the
     * constructor call and toJson show.
     */
    private val nullableAuctionTypeAdapter: JsonAdapter<AuctionType?> =
            moshi.adapter(AuctionType::class.java, emptySet(), "auctionType")

    /**
     * Shared by the thirteen String properties, including prices such as startingPrice and
     * lastBidPrice and dates such as finalizedTime and plannedStartDate, which are therefore held
     * as text rather than numbers or date types.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableSealedAuctionBidModelAdapter: JsonAdapter<SealedAuctionBidModel?> =
            moshi.adapter(SealedAuctionBidModel::class.java, emptySet(), "sealedAuctionBid")

    /**
     * Requested with a parameterized List type so that Moshi resolves an adapter for the
     * AuctionAttributeModel elements as well as for the list.
     */
    private val nullableListOfAuctionAttributeModelAdapter:
            JsonAdapter<List<AuctionAttributeModel>?> = moshi.adapter(Types.newParameterizedType(
            List::class.java, AuctionAttributeModel::class.java), emptySet(), "attributes")

    /**
     * Shared by the three Boolean properties: automatic, favorite and live.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "automatic")

    private val nullableUserBidStatusAdapter: JsonAdapter<AuctionHistoryResponse.UserBidStatus?> =
            moshi.adapter(AuctionHistoryResponse.UserBidStatus::class.java, emptySet(),
            "userBidStatus")

    @Volatile
    private var constructorRef:
            Constructor<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>? = null
    override fun toString(): String =
            "GeneratedJsonAdapter(AuctionHistoryResponse.AuctionHistoryAuctionItemModel)"
    /**
     * Every local starts null and is set only when its key is met. beginObject and endObject
     * require the input to be a single JSON object, so any other token fails before a model is
     * built.
     */
    override fun fromJson(reader: JsonReader):
            AuctionHistoryResponse.AuctionHistoryAuctionItemModel {
        reader.beginObject()
        var auctionId: Long? = null
        var type: AuctionType? = null
        var title: String? = null
        var sealedAuctionBid: SealedAuctionBidModel? = null
        var loginUserAuctionToken: String? = null
        var startingPrice: String? = null
        var remainingTime: Long? = null
        var finalizedTime: String? = null
        var finalizedStatus: String? = null
        var thumbnail: String? = null
        var attributes: List<AuctionAttributeModel>? = null
        var lastUserBidPrice: String? = null
        var lastBidPrice: String? = null
        var winnerUserId: Long? = null
        var winnerUserToken: String? = null
        var totalBidCount: Long? = null
        var automatic: Boolean? = null
        var plannedStartDate: String? = null
        var userBidStatus: AuctionHistoryResponse.UserBidStatus? = null
        var favorite: Boolean? = null
        var completionStatus: String? = null
        var sessionOrderNumber: Long? = null
        var sessionTotalNumber: Long? = null
        var sessionOrderFormatted: String? = null
        var live: Boolean? = null
        var showDate: String? = null
        // Starts with all bits set. Each recognised key clears its bit even when its value is JSON
        // null, so an explicit null is passed through to the model instead of the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    auctionId = longAdapter.fromJson(reader)
                    // If a key occurs twice, the later value overwrites the local; clearing the
                    // bit a second time changes nothing.
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    type = nullableAuctionTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000004.inv()
                }

                3 -> {
                    sealedAuctionBid = nullableSealedAuctionBidModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }

                4 -> {
                    loginUserAuctionToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }

                5 -> {
                    startingPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000020.inv()
                }

                6 -> {
                    remainingTime = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000040.inv()
                }

                7 -> {
                    finalizedTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000080.inv()
                }

                8 -> {
                    finalizedStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000100.inv()
                }

                9 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000200.inv()
                }

                10 -> {
                    attributes = nullableListOfAuctionAttributeModelAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000400.inv()
                }

                11 -> {
                    lastUserBidPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000800.inv()
                }

                12 -> {
                    lastBidPrice = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0001000.inv()
                }

                13 -> {
                    winnerUserId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0002000.inv()
                }

                14 -> {
                    winnerUserToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0004000.inv()
                }

                15 -> {
                    totalBidCount = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008000.inv()
                }

                16 -> {
                    automatic = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010000.inv()
                }

                17 -> {
                    plannedStartDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0020000.inv()
                }

                18 -> {
                    userBidStatus = nullableUserBidStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0040000.inv()
                }

                19 -> {
                    favorite = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0080000.inv()
                }

                20 -> {
                    completionStatus = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0100000.inv()
                }

                21 -> {
                    // sessionOrderNumber and sessionTotalNumber are read as two separate Long
                    // values. sessionOrderFormatted arrives under its own key at bit 0x800000, and
                    // nothing here derives it from them.
                    sessionOrderNumber = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0200000.inv()
                }

                22 -> {
                    sessionTotalNumber = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0400000.inv()
                }

                23 -> {
                    sessionOrderFormatted = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0800000.inv()
                }

                24 -> {
                    live = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }

                25 -> {
                    showDate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their whole value, so new server
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfc000000 is -1 with bits 0 to 25 cleared, meaning every one of the 26 keys appeared;
        // the top six bits stay set in all cases. Example: an entry carrying only "auctionId" and
        // "title" ends with mask0 at 0xfffffffa, so the reflective path runs with bit 0x2 and bits
        // 0x8 upward still set.
        if (mask0 == 0xfc000000.toInt()) {
            return AuctionHistoryResponse.AuctionHistoryAuctionItemModel(
                auctionId = auctionId, auctionType = type, title = title,
                sealedAuctionBid = sealedAuctionBid, loginUserAuctionToken = loginUserAuctionToken,
                startingPrice = startingPrice, remainingTime = remainingTime,
                finalizedTime = finalizedTime, finalizedStatus = finalizedStatus, thumbnail =
                thumbnail, attributes = attributes, lastUserBidPrice = lastUserBidPrice, lastBidPrice =
                lastBidPrice, winnerUserId = winnerUserId, winnerUserToken = winnerUserToken,
                totalBidCount = totalBidCount, automatic = automatic, plannedStartDate =
                plannedStartDate, userBidStatus = userBidStatus, favorite = favorite, completionStatus
                = completionStatus, sessionOrderNumber = sessionOrderNumber, sessionTotalNumber =
                sessionTotalNumber, sessionOrderFormatted = sessionOrderFormatted, live = live,
                showDate = showDate
            )
        } else {
            // Some fields were absent: the synthetic constructor applies their defaults.
            val localConstructor: Constructor<AuctionHistoryResponse.AuctionHistoryAuctionItemModel>
                    = this.constructorRef ?:
                    AuctionHistoryResponse.AuctionHistoryAuctionItemModel::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, AuctionType::class.java, String::class.java,
                SealedAuctionBidModel::class.java, String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                List::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                AuctionHistoryResponse.UserBidStatus::class.java, Boolean::class.javaObjectType,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The 26 values must follow the parameter types looked up above in the same order,
            // then mask0, then null for the marker. A mismatch in count or type fails at runtime,
            // not at compile time.
            return localConstructor.newInstance(auctionId, type, title,
                    sealedAuctionBid, loginUserAuctionToken, startingPrice, remainingTime,
                    finalizedTime, finalizedStatus, thumbnail, attributes, lastUserBidPrice,
                    lastBidPrice, winnerUserId, winnerUserToken, totalBidCount, automatic,
                    plannedStartDate, userBidStatus, favorite, completionStatus, sessionOrderNumber,
                    sessionTotalNumber, sessionOrderFormatted, live, showDate, mask0, null)
        }
    }

    /**
     * Rejects a null value, then writes all 26 names in options order. auctionType goes back out
     * under "type", so a read and write round trip keeps the JSON key names.
     */
    override fun toJson(writer: JsonWriter, value: AuctionHistoryResponse.AuctionHistoryAuctionItemModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("auctionId")
        longAdapter.toJson(writer, value.auctionId)
        writer.name("type")
        nullableAuctionTypeAdapter.toJson(writer, value.auctionType)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("sealedAuctionBid")
        nullableSealedAuctionBidModelAdapter.toJson(writer, value.sealedAuctionBid)
        writer.name("loginUserAuctionToken")
        stringAdapter.toJson(writer, value.loginUserAuctionToken)
        writer.name("startingPrice")
        stringAdapter.toJson(writer, value.startingPrice)
        writer.name("remainingTime")
        longAdapter.toJson(writer, value.remainingTime)
        writer.name("finalizedTime")
        stringAdapter.toJson(writer, value.finalizedTime)
        writer.name("finalizedStatus")
        stringAdapter.toJson(writer, value.finalizedStatus)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("attributes")
        nullableListOfAuctionAttributeModelAdapter.toJson(writer, value.attributes)
        writer.name("lastUserBidPrice")
        stringAdapter.toJson(writer, value.lastUserBidPrice)
        writer.name("lastBidPrice")
        stringAdapter.toJson(writer, value.lastBidPrice)
        writer.name("winnerUserId")
        longAdapter.toJson(writer, value.winnerUserId)
        writer.name("winnerUserToken")
        stringAdapter.toJson(writer, value.winnerUserToken)
        writer.name("totalBidCount")
        longAdapter.toJson(writer, value.totalBidCount)
        writer.name("automatic")
        nullableBooleanAdapter.toJson(writer, value.automatic)
        writer.name("plannedStartDate")
        stringAdapter.toJson(writer, value.plannedStartDate)
        writer.name("userBidStatus")
        nullableUserBidStatusAdapter.toJson(writer, value.userBidStatus)
        writer.name("favorite")
        nullableBooleanAdapter.toJson(writer, value.favorite)
        writer.name("completionStatus")
        stringAdapter.toJson(writer, value.completionStatus)
        writer.name("sessionOrderNumber")
        longAdapter.toJson(writer, value.sessionOrderNumber)
        writer.name("sessionTotalNumber")
        longAdapter.toJson(writer, value.sessionTotalNumber)
        writer.name("sessionOrderFormatted")
        stringAdapter.toJson(writer, value.sessionOrderFormatted)
        writer.name("live")
        nullableBooleanAdapter.toJson(writer, value.live)
        // showDate is the last key and corresponds to bit 25, the highest bit the mask uses.
        writer.name("showDate")
        stringAdapter.toJson(writer, value.showDate)
        writer.endObject()
    }
}
