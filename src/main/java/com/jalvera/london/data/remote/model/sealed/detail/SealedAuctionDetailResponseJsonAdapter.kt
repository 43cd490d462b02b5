/*
 * Converts SealedAuctionDetailResponse to and from JSON with Moshi. fromJson matches each key
 * against a fixed options table and sends its value to a per-type delegate adapter. It records
 * which of the 18 properties appeared in a bit mask, then builds the object directly or through
 * the default-argument constructor. toJson writes the same keys in the same order.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SealedAuctionDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SealedAuctionDetailResponse>() {
  /**
   * The position of each name here is the index that selectName returns. It must match the when
   * branches in fromJson and the bit that each branch clears, so adding or reordering a key means
   * changing all three together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "title",
      "licensePlate", "cityName", "remainingTime", "attributes", "loginUserAuctionToken", "tabs",
      "mtvTable", "live", "startingPrice", "softFloor", "blinkTime", "sealedAuctionBid",
      "finalizationMessage", "images", "sealedAuctionProperties")

  /**
   * This one adapter serves id, remainingTime and blinkTime. javaObjectType asks for boxed Long so
   * that the result can be null.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<SealedAuctionStatus?> =
      moshi.adapter(SealedAuctionStatus::class.java, emptySet(), "status")

  /**
   * This adapter is shared by title, licensePlate, cityName, loginUserAuctionToken, startingPrice,
   * softFloor and finalizationMessage.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Types.newParameterizedType keeps the element type, so each list entry is read as an
   * AuctionAttributeModel and not as a raw map.
   */
  private val attributesAdapter: JsonAdapter<List<AuctionAttributeModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AuctionAttributeModel::class.java),
      emptySet(), "attributes")

  private val tabsAdapter: JsonAdapter<List<SealedAuctionDetailTabModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SealedAuctionDetailTabModel::class.java), emptySet(), "tabs")

  /**
   * The property is called mtvDetails, but its JSON key is mtvTable, which sits at index 9 in
   * options.
   */
  private val mtvDetailsAdapter: JsonAdapter<SealedAuctionDetailMtvDetail?> =
      moshi.adapter(SealedAuctionDetailMtvDetail::class.java, emptySet(), "mtvDetails")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "live")

  private val sealedAuctionBidAdapter: JsonAdapter<SealedAuctionBidModel?> =
      moshi.adapter(SealedAuctionBidModel::class.java, emptySet(), "sealedAuctionBid")

  private val imagesAdapter: JsonAdapter<List<SealedAuctionDetailImage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SealedAuctionDetailImage::class.java), emptySet(), "images")

  private val sealedAuctionPropertiesAdapter: JsonAdapter<SealedAuctionProperties?> =
      moshi.adapter(SealedAuctionProperties::class.java, emptySet(), "sealedAuctionProperties")

  /**
   * This caches the default-argument constructor after its first reflective lookup. Concurrent
   * first calls may each look it up, and the last write is stored.
   */
  @Volatile
  private var constructorRef: Constructor<SealedAuctionDetailResponse>? = null

  /**
   * Any property whose key is absent stays at its null local value, and its mask bit stays set.
   */
  override fun fromJson(reader: JsonReader): SealedAuctionDetailResponse? {
    var id: Long? = null
    var status: SealedAuctionStatus? = null
    var title: String? = null
    var licensePlate: String? = null
    var cityName: String? = null
    var remainingTime: Long? = null
    var attributes: List<AuctionAttributeModel>? = null
    var loginUserAuctionToken: String? = null
    var tabs: List<SealedAuctionDetailTabModel>? = null
    var mtvDetails: SealedAuctionDetailMtvDetail? = null
    var live: Boolean? = null
    var startingPrice: String? = null
    var softFloor: String? = null
    var blinkTime: Long? = null
    var sealedAuctionBid: SealedAuctionBidModel? = null
    var finalizationMessage: String? = null
    var images: List<SealedAuctionDetailImage>? = null
    var sealedAuctionProperties: SealedAuctionProperties? = null
    // All 32 bits start set, and bit n stands for options index n. A bit still set when parsing
    // ends means the constructor default is used for that property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Two equal keys both reach the same branch, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including nested objects or arrays, are skipped, so the
          // reader stays aligned on the next key.
          reader.skipValue()
        }
        0 -> {
          id = longAdapter.fromJson(reader)
          // The bit is cleared whenever the key is present, even if its value decodes to null.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          licensePlate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          remainingTime = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          attributes = attributesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          loginUserAuctionToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          tabs = tabsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          mtvDetails = mtvDetailsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          live = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          startingPrice = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          softFloor = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          blinkTime = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          sealedAuctionBid = sealedAuctionBidAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        15 -> {
          finalizationMessage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00008000.inv()
        }
        16 -> {
          images = imagesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00010000.inv()
        }
        17 -> {
          sealedAuctionProperties = sealedAuctionPropertiesAdapter.fromJson(reader)
          mask0 = mask0 and 0x00020000.inv()
        }
      }
    }
    // With all 18 keys read, bits 0 to 17 are clear and only the upper 14 remain set. That gives
    // 0xfffc0000 as an Int.
    reader.endObject()
    // All 18 properties were read, so no defaults are needed.
    if (mask0 == 0xfffc0000.toInt()) {
      // Every argument here is explicit, so the normal constructor runs and no reflection is
      // needed.
      return SealedAuctionDetailResponse(
        id = id,
        status = status,
        title = title,
        licensePlate = licensePlate,
        cityName = cityName,
        remainingTime = remainingTime,
        attributes = attributes,
        loginUserAuctionToken = loginUserAuctionToken,
        tabs = tabs,
        mtvDetails = mtvDetails,
        live = live,
        startingPrice = startingPrice,
        softFloor = softFloor,
        blinkTime = blinkTime,
        sealedAuctionBid = sealedAuctionBid,
        finalizationMessage = finalizationMessage,
        images = images,
        sealedAuctionProperties = sealedAuctionProperties
      )
    } else {
      // The parameter list is the 18 property types in declaration order, then the Int mask, then
      // the marker class. That signature is the one Kotlin emits for a constructor with default
      // arguments.
      val localConstructor: Constructor<SealedAuctionDetailResponse> =
          this.constructorRef ?:
          SealedAuctionDetailResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          SealedAuctionStatus::class.java, String::class.java, String::class.java, String::class.java,
              Long::class.javaObjectType, List::class.java, String::class.java, List::class.java,
              SealedAuctionDetailMtvDetail::class.java, Boolean::class.javaObjectType,
              String::class.java, String::class.java, Long::class.javaObjectType,
              SealedAuctionBidModel::class.java, String::class.java, List::class.java,
              SealedAuctionProperties::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: a body with only id and title clears bits 0 and 2, so mask0 becomes 0xFFFFFFFA.
      // The constructor then applies the declared defaults, all null, to the other 16 properties.
      // The trailing null fills the marker slot.
      return localConstructor.newInstance(
          id,
          status,
          title,
          licensePlate,
          cityName,
          remainingTime,
          attributes,
          loginUserAuctionToken,
          tabs,
          mtvDetails,
          live,
          startingPrice,
          softFloor,
          blinkTime,
          sealedAuctionBid,
          finalizationMessage,
          images,
          sealedAuctionProperties,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in the options order, so a value written here and read back fills the same
   * properties.
   */
  override fun toJson(writer: JsonWriter, value: SealedAuctionDetailResponse?) {
    // A null top-level value is rejected. Callers needing null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property's name is written. Whether a null value then appears as JSON null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value.licensePlate)
    writer.name("cityName")
    stringAdapter.toJson(writer, value.cityName)
    writer.name("remainingTime")
    longAdapter.toJson(writer, value.remainingTime)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.name("loginUserAuctionToken")
    stringAdapter.toJson(writer, value.loginUserAuctionToken)
    writer.name("tabs")
    tabsAdapter.toJson(writer, value.tabs)
    // This writes the mtvTable key so that fromJson can read the output back into mtvDetails.
    writer.name("mtvTable")
    mtvDetailsAdapter.toJson(writer, value.mtvDetails)
    writer.name("live")
    booleanAdapter.toJson(writer, value.live)
    writer.name("startingPrice")
    stringAdapter.toJson(writer, value.startingPrice)
    writer.name("softFloor")
    stringAdapter.toJson(writer, value.softFloor)
    writer.name("blinkTime")
    longAdapter.toJson(writer, value.blinkTime)
    writer.name("sealedAuctionBid")
    sealedAuctionBidAdapter.toJson(writer, value.sealedAuctionBid)
    writer.name("finalizationMessage")
    stringAdapter.toJson(writer, value.finalizationMessage)
    writer.name("images")
    imagesAdapter.toJson(writer, value.images)
    writer.name("sealedAuctionProperties")
    sealedAuctionPropertiesAdapter.toJson(writer, value.sealedAuctionProperties)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 27 for the class name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SealedAuctionDetailResponse").append(')')
  }
}
