/*
 * Converts the JSON object of a buy-now detail to and from BuyNowDetailResponse, using value
 * adapters obtained once from the given Moshi instance. Reading walks the object key by key, keeps
 * each recognised value in a local variable and clears that key's bit in a mask. The mask then
 * decides between calling the constructor directly and calling a cached reflective constructor
 * that fills in defaults for absent keys. Writing emits every key in a fixed order through the
 * same value adapters, so both directions share the key names and the per-type conversion.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import com.jalvera.london.manager.AuctionNoteResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyNowDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyNowDetailResponse>() {
  /**
   * Key names in the order that selectName reports as indexes 0 to 20; the when branches in
   * fromJson depend on this order, so adding or moving a key means renumbering those branches and
   * their mask bits. Two keys differ from the property they fill: favorite feeds isFavorite and
   * mtvTable feeds mtvDetails.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "status", "title", "licensePlate", "cityName", "remainingTime", "attributes",
      "loginUserAuctionToken", "winnerUserId", "winnerUserIdToken", "favorite", "note", "tabs",
      "mtvTable", "live", "sessionStartTime", "finalizationMessage", "startingPrice",
      "latestBidPrice", "images", "sellerStoreId")

  /**
   * Shared by every Long property: id, remainingTime, winnerUserId and sellerStoreId.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableBuyNowStatusAdapter: JsonAdapter<BuyNowStatus?> =
      moshi.adapter(BuyNowStatus::class.java, emptySet(), "status")

  /**
   * Shared by all nine String properties, including startingPrice, latestBidPrice and
   * sessionStartTime, which stay as text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableListOfBuyNowAttributeAdapter: JsonAdapter<List<BuyNowAttribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BuyNowAttribute::class.java),
      emptySet(), "attributes")

  /**
   * Serves both isFavorite and live.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFavorite")

  private val nullableAuctionNoteResponseAdapter: JsonAdapter<AuctionNoteResponse?> =
      moshi.adapter(AuctionNoteResponse::class.java, emptySet(), "note")

  private val nullableListOfBuyNowTabModelAdapter: JsonAdapter<List<BuyNowTabModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BuyNowTabModel::class.java),
      emptySet(), "tabs")

  private val nullableBuyNowMtvDetailAdapter: JsonAdapter<BuyNowMtvDetail?> =
      moshi.adapter(BuyNowMtvDetail::class.java, emptySet(), "mtvDetails")

  private val nullableListOfBuyNowImageAdapter: JsonAdapter<List<BuyNowImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BuyNowImage::class.java),
      emptySet(), "images")

  /**
   * Caches the defaults-aware constructor after the first reflective lookup. Two threads may both
   * look it up and store it, and volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<BuyNowDetailResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(BuyNowDetailResponse)"

  override fun fromJson(reader: JsonReader): BuyNowDetailResponse {
    // Starts with all 32 bits set, and each recognised key clears bit n for its option index n, so
    // a bit still set means that key never appeared. A duplicate key overwrites the earlier value
    // and clears the same bit again. An explicit JSON null also clears the bit, so null is passed
    // instead of the property's default.
    var localMask = -1
    var id: Long? = null
    var status: BuyNowStatus? = null
    var title: String? = null
    var licensePlate: String? = null
    var cityName: String? = null
    var remainingTime: Long? = null
    var attributes: List<BuyNowAttribute>? = null
    var loginUserAuctionToken: String? = null
    var winnerUserId: Long? = null
    var winnerUserIdToken: String? = null
    var isFavorite: Boolean? = null
    var note: AuctionNoteResponse? = null
    var tabs: List<BuyNowTabModel>? = null
    var mtvDetails: BuyNowMtvDetail? = null
    var live: Boolean? = null
    var sessionStartTime: String? = null
    var finalizationMessage: String? = null
    var startingPrice: String? = null
    var latestBidPrice: String? = null
    var images: List<BuyNowImage>? = null
    var sellerStoreId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableLongAdapter.fromJson(reader)
          // 0xfffffffe is the inverse of 1 shl 0; each later branch uses the inverse of 1 shl n
          // for its index n.
          localMask = localMask and 0xfffffffe.toInt()
        }
        1 -> {
          status = nullableBuyNowStatusAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffd.toInt()
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffffb.toInt()
        }
        3 -> {
          licensePlate = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffff7.toInt()
        }
        4 -> {
          cityName = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffffef.toInt()
        }
        5 -> {
          remainingTime = nullableLongAdapter.fromJson(reader)
          localMask = localMask and 0xffffffdf.toInt()
        }
        6 -> {
          attributes = nullableListOfBuyNowAttributeAdapter.fromJson(reader)
          localMask = localMask and 0xffffffbf.toInt()
        }
        7 -> {
          loginUserAuctionToken = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xffffff7f.toInt()
        }
        8 -> {
          winnerUserId = nullableLongAdapter.fromJson(reader)
          localMask = localMask and 0xfffffeff.toInt()
        }
        9 -> {
          winnerUserIdToken = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffffdff.toInt()
        }
        10 -> {
          isFavorite = nullableBooleanAdapter.fromJson(reader)
          localMask = localMask and 0xfffffbff.toInt()
        }
        11 -> {
          note = nullableAuctionNoteResponseAdapter.fromJson(reader)
          localMask = localMask and 0xfffff7ff.toInt()
        }
        12 -> {
          tabs = nullableListOfBuyNowTabModelAdapter.fromJson(reader)
          localMask = localMask and 0xffffefff.toInt()
        }
        13 -> {
          mtvDetails = nullableBuyNowMtvDetailAdapter.fromJson(reader)
          localMask = localMask and 0xffffdfff.toInt()
        }
        14 -> {
          live = nullableBooleanAdapter.fromJson(reader)
          localMask = localMask and 0xffffbfff.toInt()
        }
        15 -> {
          sessionStartTime = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xffff7fff.toInt()
        }
        16 -> {
          finalizationMessage = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffeffff.toInt()
        }
        17 -> {
          startingPrice = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffdffff.toInt()
        }
        18 -> {
          latestBidPrice = nullableStringAdapter.fromJson(reader)
          localMask = localMask and 0xfffbffff.toInt()
        }
        19 -> {
          images = nullableListOfBuyNowImageAdapter.fromJson(reader)
          localMask = localMask and 0xfff7ffff.toInt()
        }
        20 -> {
          sellerStoreId = nullableLongAdapter.fromJson(reader)
          localMask = localMask and 0xffefffff.toInt()
        }
        -1 -> {
          // Keys not in options are dropped together with their whole value, nested objects
          // included, so extra fields do not stop parsing unless the reader is set to fail on
          // unknown names.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 is the value with bits 0 to 20 all cleared, which is reached only when all 21
    // keys were present; no default is then needed. Example: a body with just id and title leaves
    // 0xfffffffa, which takes the reflective branch.
    if (localMask == 0xffe00000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BuyNowDetailResponse(
        id = id,
        status = status,
        title = title,
        licensePlate = licensePlate,
        cityName = cityName,
        remainingTime = remainingTime,
        attributes = attributes,
        loginUserAuctionToken = loginUserAuctionToken,
        winnerUserId = winnerUserId,
        winnerUserIdToken = winnerUserIdToken,
        isFavorite = isFavorite,
        note = note,
        tabs = tabs,
        mtvDetails = mtvDetails,
        live = live,
        sessionStartTime = sessionStartTime,
        finalizationMessage = finalizationMessage,
        startingPrice = startingPrice,
        latestBidPrice = latestBidPrice,
        images = images,
        sellerStoreId = sellerStoreId
      )
    } else {
      // The lookup lists the 21 property types in declaration order, then an Int mask and the
      // marker type; this is the shape Kotlin gives the constructor that applies default values.
      // If the list stops matching the class, getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<BuyNowDetailResponse> = this.constructorRef ?:
          BuyNowDetailResponse::class.java.getDeclaredConstructor(java.lang.Long::class.java,
          BuyNowStatus::class.java, String::class.java, String::class.java, String::class.java,
          java.lang.Long::class.java, List::class.java, String::class.java, java.lang.Long::class.java,
          String::class.java, java.lang.Boolean::class.java, AuctionNoteResponse::class.java,
          List::class.java, BuyNowMtvDetail::class.java, java.lang.Boolean::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, java.lang.Long::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Bits still set in localMask tell that constructor which parameters to replace with their
      // defaults; the trailing null fills the marker slot.
      return localConstructor.newInstance(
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
          isFavorite,
          note,
          tabs,
          mtvDetails,
          live,
          sessionStartTime,
          finalizationMessage,
          startingPrice,
          latestBidPrice,
          images,
          sellerStoreId,
          localMask,
          null
      )
    }
  }

  /**
   * Writes every property under its JSON key, reusing the adapters from fromJson. A null property
   * becomes a JSON null, which the writer drops unless serializeNulls is enabled.
   */
  override fun toJson(writer: JsonWriter, value: BuyNowDetailResponse?) {
    // A null top-level value is rejected here; callers that need null output must use the
    // nullSafe() wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.id)
    writer.name("status")
    nullableBuyNowStatusAdapter.toJson(writer, value.status)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("licensePlate")
    nullableStringAdapter.toJson(writer, value.licensePlate)
    writer.name("cityName")
    nullableStringAdapter.toJson(writer, value.cityName)
    writer.name("remainingTime")
    nullableLongAdapter.toJson(writer, value.remainingTime)
    writer.name("attributes")
    nullableListOfBuyNowAttributeAdapter.toJson(writer, value.attributes)
    writer.name("loginUserAuctionToken")
    nullableStringAdapter.toJson(writer, value.loginUserAuctionToken)
    writer.name("winnerUserId")
    nullableLongAdapter.toJson(writer, value.winnerUserId)
    writer.name("winnerUserIdToken")
    nullableStringAdapter.toJson(writer, value.winnerUserIdToken)
    // isFavorite and mtvDetails go out under favorite and mtvTable, matching the names that
    // fromJson reads.
    writer.name("favorite")
    nullableBooleanAdapter.toJson(writer, value.isFavorite)
    writer.name("note")
    nullableAuctionNoteResponseAdapter.toJson(writer, value.note)
    writer.name("tabs")
    nullableListOfBuyNowTabModelAdapter.toJson(writer, value.tabs)
    writer.name("mtvTable")
    nullableBuyNowMtvDetailAdapter.toJson(writer, value.mtvDetails)
    writer.name("live")
    nullableBooleanAdapter.toJson(writer, value.live)
    writer.name("sessionStartTime")
    nullableStringAdapter.toJson(writer, value.sessionStartTime)
    writer.name("finalizationMessage")
    nullableStringAdapter.toJson(writer, value.finalizationMessage)
    writer.name("startingPrice")
    nullableStringAdapter.toJson(writer, value.startingPrice)
    writer.name("latestBidPrice")
    nullableStringAdapter.toJson(writer, value.latestBidPrice)
    writer.name("images")
    nullableListOfBuyNowImageAdapter.toJson(writer, value.images)
    writer.name("sellerStoreId")
    nullableLongAdapter.toJson(writer, value.sellerStoreId)
    writer.endObject()
  }
}
