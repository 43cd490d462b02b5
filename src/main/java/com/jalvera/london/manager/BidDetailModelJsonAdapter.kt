/*
 * Converts BidDetailModel to and from JSON with Moshi. Each value goes through a per-type adapter,
 * built once in the constructor and shared by every key of that type. fromJson accepts keys in any
 * order and matches them to options by position. It records which of the 32 constructor arguments
 * it saw in a bit mask. A full set uses the plain constructor; otherwise a defaults constructor is
 * found by reflection, cached in constructorCache and reused. Three trailing keys are assigned as
 * properties after construction, and only when present. toJson writes all 35 keys in a fixed
 * order.
 */
package com.jalvera.london.manager

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class BidDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<BidDetailModel>() {
    /**
     * Each name's position here is the index that selectName returns and that the when branches in
     * fromJson switch on, so inserting, removing or reordering a name shifts every later branch.
     * Index 17 is the key "mtvTable", which fills the mtvDetails property.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "status", "title", "licensePlate",
            "cityName", "remainingTime", "attributes", "loginUserAuctionToken", "winnerUserId",
            "winnerUserIdToken", "totalBidCount", "minPriceExceed", "defaultExtendedTime", "biddingStatus",
            "favorite", "note", "tabs", "mtvTable", "live", "sessionOrderNumber", "sessionOrderFormatted",
            "startingPrice", "latestBidPrice", "images", "nextAuctionId", "sessionStartTime",
            "finalizationMessage", "sellerStoreId", "sellerId", "userType", "isNegotiation", "groupId",
            "dateRequested", "dateResponded", "clientDateResponded")

    /**
     * One adapter per value type serves every key of that type; longAdapter reads id,
     * remainingTime, winnerUserId and the other Long keys. The trailing string only names the
     * field in Moshi's error messages. javaObjectType asks for the boxed java.lang.Long adapter.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    val auctionStatusAdapter: JsonAdapter<BidDetailModel.AuctionStatus?> =
            moshi.adapter(BidDetailModel.AuctionStatus::class.java, emptySet(), "status")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds List<BidAttribute>, so Moshi resolves an adapter for the
     * element type rather than for a raw List.
     */
    val bidAttributesAdapter: JsonAdapter<List<BidDetailModel.BidAttribute>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BidDetailModel.BidAttribute::class.java), emptySet(), "attributes")

    val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "minPriceExceed")

    val biddingStatusAdapter: JsonAdapter<BidDetailModel.BiddingStatus?> =
            moshi.adapter(BidDetailModel.BiddingStatus::class.java, emptySet(), "biddingStatus")

    val auctionNoteResponseAdapter: JsonAdapter<AuctionNoteResponse?> =
            moshi.adapter(AuctionNoteResponse::class.java, emptySet(), "note")

    val tabsAdapter: JsonAdapter<List<BidDetailModel.TabModel>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BidDetailModel.TabModel::class.java), emptySet(), "tabs")

    /**
     * This adapter is requested under the property name "mtvDetails", although the JSON key read
     * and written for it is "mtvTable".
     */
    val mtvDetailAdapter: JsonAdapter<BidDetailModel.MtvDetail?> =
            moshi.adapter(BidDetailModel.MtvDetail::class.java, emptySet(), "mtvDetails")

    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "sessionOrderNumber")

    val bidImagesAdapter: JsonAdapter<List<BidDetailModel.BidImage>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BidDetailModel.BidImage::class.java), emptySet(), "images")

    val finalizationMessageAdapter: JsonAdapter<LondonFinalizationMessage?> =
            moshi.adapter(LondonFinalizationMessage::class.java, emptySet(), "finalizationMessage")

    @Volatile
    var constructorCache: Constructor<BidDetailModel>? = null

    /**
     * Keys may arrive in any order, and a repeated key keeps its last value. On return the reader
     * is positioned just past the object's closing brace.
     */
    override fun fromJson(reader: JsonReader): BidDetailModel {
        var id: Long? = null
        var status: BidDetailModel.AuctionStatus? = null
        var title: String? = null
        var licensePlate: String? = null
        var cityName: String? = null
        var remainingTime: Long? = null
        var attributes: List<BidDetailModel.BidAttribute>? = null
        var loginUserAuctionToken: String? = null
        var winnerUserId: Long? = null
        var winnerUserIdToken: String? = null
        var totalBidCount: Long? = null
        var minPriceExceed: Boolean? = null
        var defaultExtendedTime: Long? = null
        var biddingStatus: BidDetailModel.BiddingStatus? = null
        var favorite: Boolean? = null
        var note: AuctionNoteResponse? = null
        var tabs: List<BidDetailModel.TabModel>? = null
        var mtvDetails: BidDetailModel.MtvDetail? = null
        var live: Boolean? = null
        var sessionOrderNumber: Int? = null
        var sessionOrderFormatted: String? = null
        var startingPrice: String? = null
        var latestBidPrice: String? = null
        var images: List<BidDetailModel.BidImage>? = null
        var nextAuctionId: Long? = null
        var sessionStartTime: String? = null
        var finalizationMessage: LondonFinalizationMessage? = null
        var sellerStoreId: Long? = null
        var sellerId: Long? = null
        var userType: String? = null
        var isNegotiation: Boolean? = null
        var groupId: Long? = null
        var dateRequested: Long? = null
        // The _set flags track the three keys that are not constructor parameters, separately from
        // the mask. An absent key leaves the property's initial value in place, while an explicit
        // JSON null still overwrites it.
        var dateRequested_set = false
        var dateResponded: Long? = null
        var dateResponded_set = false
        var clientDateResponded: Long? = null
        var clientDateResponded_set = false
        // -1 has all 32 bits set, one per constructor parameter, and each recognised key with
        // index 0 to 31 clears its bit. Example: JSON with every key except "favorite" (index 14)
        // leaves mask = 1 shl 14 = 16384.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next name with options and returns its index, or -1 for a
            // name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values, including nested objects or arrays, are
                    // skipped so extra fields do not stop parsing, unless the reader was set to
                    // fail on unknown names.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // The bit is cleared whenever the key appears, even when its value is JSON
                    // null. An explicit null therefore replaces the constructor default instead of
                    // falling back to it.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    status = auctionStatusAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    licensePlate = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    cityName = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    remainingTime = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    attributes = bidAttributesAdapter.fromJson(reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    loginUserAuctionToken = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    winnerUserId = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    winnerUserIdToken = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    totalBidCount = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 10).inv()
                }
                11 -> {
                    minPriceExceed = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 11).inv()
                }
                12 -> {
                    defaultExtendedTime = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 12).inv()
                }
                13 -> {
                    biddingStatus = biddingStatusAdapter.fromJson(reader)
                    mask = mask and (1 shl 13).inv()
                }
                14 -> {
                    favorite = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 14).inv()
                }
                15 -> {
                    note = auctionNoteResponseAdapter.fromJson(reader)
                    mask = mask and (1 shl 15).inv()
                }
                16 -> {
                    tabs = tabsAdapter.fromJson(reader)
                    mask = mask and (1 shl 16).inv()
                }
                17 -> {
                    mtvDetails = mtvDetailAdapter.fromJson(reader)
                    mask = mask and (1 shl 17).inv()
                }
                18 -> {
                    live = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 18).inv()
                }
                19 -> {
                    sessionOrderNumber = integerAdapter.fromJson(reader)
                    mask = mask and (1 shl 19).inv()
                }
                20 -> {
                    sessionOrderFormatted = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 20).inv()
                }
                21 -> {
                    startingPrice = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 21).inv()
                }
                22 -> {
                    latestBidPrice = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 22).inv()
                }
                23 -> {
                    images = bidImagesAdapter.fromJson(reader)
                    mask = mask and (1 shl 23).inv()
                }
                24 -> {
                    nextAuctionId = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 24).inv()
                }
                25 -> {
                    sessionStartTime = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 25).inv()
                }
                26 -> {
                    finalizationMessage = finalizationMessageAdapter.fromJson(reader)
                    mask = mask and (1 shl 26).inv()
                }
                27 -> {
                    sellerStoreId = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 27).inv()
                }
                28 -> {
                    sellerId = longAdapter.fromJson(reader)
                    mask = mask and (1 shl 28).inv()
                }
                29 -> {
                    userType = stringAdapter.fromJson(reader)
                    mask = mask and (1 shl 29).inv()
                }
                30 -> {
                    isNegotiation = booleanAdapter.fromJson(reader)
                    mask = mask and (1 shl 30).inv()
                }
                31 -> {
                    groupId = longAdapter.fromJson(reader)
                    // 1 shl 31 is Int.MIN_VALUE, so its inverse 0x7FFFFFFF clears only the sign
                    // bit. This is the last bit an Int mask can hold, which is why indices 32 to
                    // 34 use separate flags instead.
                    mask = mask and (1 shl 31).inv()
                }
                32 -> {
                    dateRequested = longAdapter.fromJson(reader)
                    dateRequested_set = true
                }
                33 -> {
                    dateResponded = longAdapter.fromJson(reader)
                    dateResponded_set = true
                }
                34 -> {
                    clientDateResponded = longAdapter.fromJson(reader)
                    clientDateResponded_set = true
                }
            }
        }
        reader.endObject()
        // Zero means all 32 constructor keys appeared, so every argument is known and the ordinary
        // constructor can be called with no reflection.
        if (mask == 0) {
            val instance = BidDetailModel(
                id,
                status,
                title,
                licensePlate,
                cityName,
                remainingTime,
                attributes,
                loginUserAuctionToken,
                winnerUserId,
                winnerUserIdToken,
                totalBidCount,
                minPriceExceed,
                defaultExtendedTime,
                biddingStatus,
                favorite,
                note,
                tabs,
                mtvDetails,
                live,
                sessionOrderNumber,
                sessionOrderFormatted,
                startingPrice,
                latestBidPrice,
                images,
                nextAuctionId,
                sessionStartTime,
                finalizationMessage,
                sellerStoreId,
                sellerId,
                userType,
                isNegotiation,
                groupId
                    )
            // These assignments run after construction because the three values are settable
            // properties, not constructor parameters. The same block repeats on the defaults path
            // below.
            if (dateRequested_set) {
                instance.dateRequested = dateRequested
            }
            if (dateResponded_set) {
                instance.dateResponded = dateResponded
            }
            if (clientDateResponded_set) {
                instance.clientDateResponded = clientDateResponded
            }
            return instance
        } else {
            // This parameter list mirrors BidDetailModel's primary constructor in order, followed
            // by an Int mask and the default-constructor marker; generic lists appear as erased
            // List. Any change to the constructor's parameters, their order or their types must be
            // made here and in newInstance too, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<BidDetailModel> = this.constructorCache ?:
                    BidDetailModel::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType,
                        BidDetailModel.AuctionStatus::class.java,
                        String::class.java, String::class.java,
                        String::class.java, Long::class.javaObjectType,
                        List::class.java, String::class.java,
                        Long::class.javaObjectType, String::class.java,
                        Long::class.javaObjectType,
                        Boolean::class.javaObjectType, Long::class.javaObjectType,
                        BidDetailModel.BiddingStatus::class.java,
                        Boolean::class.javaObjectType,
                        AuctionNoteResponse::class.java, List::class.java,
                        BidDetailModel.MtvDetail::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaObjectType, String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Long::class.javaObjectType, String::class.java,
                        LondonFinalizationMessage::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java,
                        Boolean::class.javaObjectType, Long::class.javaObjectType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // Each mask bit still set tells the defaults constructor to use that parameter's
            // declared default instead of the passed value, and the trailing null fills the marker
            // slot. Example: with mask 16384, favorite gets its default and the other 31 arguments
            // are used as read.
            val instance = localConstructor.newInstance(
                id,
                status,
                title,
                licensePlate,
                cityName,
                remainingTime,
                attributes,
                loginUserAuctionToken,
                winnerUserId,
                winnerUserIdToken,
                totalBidCount,
                minPriceExceed,
                defaultExtendedTime,
                biddingStatus,
                favorite,
                note,
                tabs,
                mtvDetails,
                live,
                sessionOrderNumber,
                sessionOrderFormatted,
                startingPrice,
                latestBidPrice,
                images,
                nextAuctionId,
                sessionStartTime,
                finalizationMessage,
                sellerStoreId,
                sellerId,
                userType,
                isNegotiation,
                groupId,
                mask,
                null
                                                       )
            if (dateRequested_set) {
                instance.dateRequested = dateRequested
            }
            if (dateResponded_set) {
                instance.dateResponded = dateResponded
            }
            if (clientDateResponded_set) {
                instance.clientDateResponded = clientDateResponded
            }
            return instance
        }
    }

    override fun toJson(writer: JsonWriter, value_: BidDetailModel?) {
        // Only non-null values are accepted here; callers that may hold null must go through
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under the same name fromJson reads, including null ones and
        // the three post-construction dates. Whether null entries appear in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("status")
        auctionStatusAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("licensePlate")
        stringAdapter.toJson(writer, value_.licensePlate)
        writer.name("cityName")
        stringAdapter.toJson(writer, value_.cityName)
        writer.name("remainingTime")
        longAdapter.toJson(writer, value_.remainingTime)
        writer.name("attributes")
        bidAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("loginUserAuctionToken")
        stringAdapter.toJson(writer, value_.loginUserAuctionToken)
        writer.name("winnerUserId")
        longAdapter.toJson(writer, value_.winnerUserId)
        writer.name("winnerUserIdToken")
        stringAdapter.toJson(writer, value_.winnerUserIdToken)
        writer.name("totalBidCount")
        longAdapter.toJson(writer, value_.totalBidCount)
        writer.name("minPriceExceed")
        booleanAdapter.toJson(writer, value_.minPriceExceed)
        writer.name("defaultExtendedTime")
        longAdapter.toJson(writer, value_.defaultExtendedTime)
        writer.name("biddingStatus")
        biddingStatusAdapter.toJson(writer, value_.biddingStatus)
        writer.name("favorite")
        booleanAdapter.toJson(writer, value_.favorite)
        writer.name("note")
        auctionNoteResponseAdapter.toJson(writer, value_.note)
        writer.name("tabs")
        tabsAdapter.toJson(writer, value_.tabs)
        // Written under "mtvTable" to match option index 17, so the output reads back into
        // mtvDetails.
        writer.name("mtvTable")
        mtvDetailAdapter.toJson(writer, value_.mtvDetails)
        writer.name("live")
        booleanAdapter.toJson(writer, value_.live)
        writer.name("sessionOrderNumber")
        integerAdapter.toJson(writer, value_.sessionOrderNumber)
        writer.name("sessionOrderFormatted")
        stringAdapter.toJson(writer, value_.sessionOrderFormatted)
        writer.name("startingPrice")
        stringAdapter.toJson(writer, value_.startingPrice)
        writer.name("latestBidPrice")
        stringAdapter.toJson(writer, value_.latestBidPrice)
        writer.name("images")
        bidImagesAdapter.toJson(writer, value_.images)
        writer.name("nextAuctionId")
        longAdapter.toJson(writer, value_.nextAuctionId)
        writer.name("sessionStartTime")
        stringAdapter.toJson(writer, value_.sessionStartTime)
        writer.name("finalizationMessage")
        finalizationMessageAdapter.toJson(writer, value_.finalizationMessage)
        writer.name("sellerStoreId")
        longAdapter.toJson(writer, value_.sellerStoreId)
        writer.name("sellerId")
        longAdapter.toJson(writer, value_.sellerId)
        writer.name("userType")
        stringAdapter.toJson(writer, value_.userType)
        writer.name("isNegotiation")
        booleanAdapter.toJson(writer, value_.isNegotiation)
        writer.name("groupId")
        longAdapter.toJson(writer, value_.groupId)
        writer.name("dateRequested")
        longAdapter.toJson(writer, value_.dateRequested)
        writer.name("dateResponded")
        longAdapter.toJson(writer, value_.dateResponded)
        writer.name("clientDateResponded")
        longAdapter.toJson(writer, value_.clientDateResponded)
        writer.endObject()
    }

    /**
     * Capacity 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for
     * "BidDetailModel" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BidDetailModel").append(')')
    }
}
