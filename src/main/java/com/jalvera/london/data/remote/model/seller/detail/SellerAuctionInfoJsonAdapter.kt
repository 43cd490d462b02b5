/*
 * Converts SellerAuctionInfo to and from JSON with Moshi, keying each of the sixteen properties by
 * its own name. The Moshi instance supplies one adapter per property type at construction, and
 * every call reuses them. Reading walks the object once and records in a bit mask which keys
 * appeared. If all sixteen keys appeared, it calls the primary constructor. Otherwise it looks up
 * a reflective default-argument constructor once, caches it, and passes it the mask so that absent
 * properties fall back to their defaults. Writing hands all sixteen properties to their adapters
 * in declaration order.
 */
package com.jalvera.london.data.remote.model.seller.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class SellerAuctionInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SellerAuctionInfo>() {

  /**
   * The position of each name here is the index that selectName returns and the branch in fromJson
   * that handles it. Bit 1 shl index in the mask belongs to the same property, so reordering this
   * list means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "auctionType",
      "title", "plateNumber", "thumbnail", "attributes", "lastBidPrice", "cityName", "startDate",
      "orderNumber", "individualSellerAcceptedPrice", "regularAuctionParam", "sealedAuctionParam",
      "provisionStatus", "provisionPrice", "brandLabel")

  /**
   * One nullable Long adapter serves auctionId, orderNumber, individualSellerAcceptedPrice and
   * provisionPrice. The boxed class is requested so that null can be represented.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "auctionId")

  private val auctionTypeAdapter: JsonAdapter<SellerAuctionType?> =
      moshi.adapter(SellerAuctionType::class.java, emptySet(), "auctionType")

  /**
   * Shared by title, plateNumber, thumbnail, lastBidPrice, cityName, startDate and brandLabel.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Built from a parameterized List<Attributes> type so that each element is read and written
   * through the Attributes adapter.
   */
  private val attributesAdapter: JsonAdapter<List<Attributes>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attributes::class.java),
      emptySet(), "attributes")

  private val regularAuctionParamAdapter: JsonAdapter<SellerRegularAuctionParam?> =
      moshi.adapter(SellerRegularAuctionParam::class.java, emptySet(), "regularAuctionParam")

  private val sealedAuctionParamAdapter: JsonAdapter<SellerSealedAuctionParam?> =
      moshi.adapter(SellerSealedAuctionParam::class.java, emptySet(), "sealedAuctionParam")

  private val provisionStatusAdapter: JsonAdapter<ProvisionStatus?> =
      moshi.adapter(ProvisionStatus::class.java, emptySet(), "provisionStatus")

  @Volatile
  private var cachedConstructor: Constructor<SellerAuctionInfo>? = null

  override fun fromJson(reader: JsonReader): SellerAuctionInfo {
    var auctionId: Long? = null
    var auctionType: SellerAuctionType? = null
    var title: String? = null
    var plateNumber: String? = null
    var thumbnail: String? = null
    var attributes: List<Attributes>? = null
    var lastBidPrice: String? = null
    var cityName: String? = null
    var startDate: String? = null
    var orderNumber: Long? = null
    var individualSellerAcceptedPrice: Long? = null
    var regularAuctionParam: SellerRegularAuctionParam? = null
    var sealedAuctionParam: SellerSealedAuctionParam? = null
    var provisionStatus: ProvisionStatus? = null
    var provisionPrice: Long? = null
    var brandLabel: String? = null
    // Starts with all 32 bits set, and each key read clears bit 1 shl index, so the set low bits
    // mark properties that were absent. A key that appears twice is overwritten by its later
    // value, and its bit stays cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auctionId = longAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          auctionType = auctionTypeAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          plateNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          thumbnail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          attributes = attributesAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          lastBidPrice = stringAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          startDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          orderNumber = longAdapter.fromJson(reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          individualSellerAcceptedPrice = longAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          regularAuctionParam = regularAuctionParamAdapter.fromJson(reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          sealedAuctionParam = sealedAuctionParamAdapter.fromJson(reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          provisionStatus = provisionStatusAdapter.fromJson(reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          provisionPrice = longAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          brandLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 32768.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when all sixteen low bits are cleared, that is, when every key was
    // present, even if some held null. Example: a body with only auctionId and title leaves mask0
    // = 0xFFFFFFFF and not 1 and not 4 = 0xFFFFFFFA, so the else branch runs.
    return if (mask0 == 0xffff0000.toInt()) {
      SellerAuctionInfo(
        auctionId = auctionId,
        auctionType = auctionType,
        title = title,
        plateNumber = plateNumber,
        thumbnail = thumbnail,
        attributes = attributes,
        lastBidPrice = lastBidPrice,
        cityName = cityName,
        startDate = startDate,
        orderNumber = orderNumber,
        individualSellerAcceptedPrice = individualSellerAcceptedPrice,
        regularAuctionParam = regularAuctionParam,
        sealedAuctionParam = sealedAuctionParam,
        provisionStatus = provisionStatus,
        provisionPrice = provisionPrice,
        brandLabel = brandLabel
      )
    } else {
      // Kotlin's default-argument constructor takes the sixteen properties, then an Int mask whose
      // set bits select the declared default for that parameter, then a marker passed as null. The
      // lookup matches exact parameter types, so this list must track the primary constructor.
      val localConstructor: Constructor<SellerAuctionInfo> =
          this.cachedConstructor ?:
          SellerAuctionInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          SellerAuctionType::class.java, String::class.java, String::class.java, String::class.java,
          List::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, Long::class.javaObjectType,
          SellerRegularAuctionParam::class.java, SellerSealedAuctionParam::class.java,
          ProvisionStatus::class.java, Long::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Two threads may both reach the lookup before either stores its result. Each gets a
            // Constructor for the same signature, and the last write is the one kept.
            this.cachedConstructor = it
          }
      // Absent keys arrive here as null, but their set mask bits make the constructor use the
      // declared defaults instead.
      localConstructor.newInstance(
              auctionId,
              auctionType,
              title,
              plateNumber,
              thumbnail,
              attributes,
              lastBidPrice,
              cityName,
              startDate,
              orderNumber,
              individualSellerAcceptedPrice,
              regularAuctionParam,
              sealedAuctionParam,
              provisionStatus,
              provisionPrice,
              brandLabel,
              mask0,
              null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SellerAuctionInfo?) {
    // A null instance throws instead of being written as JSON null, so a nullable use needs the
    // nullSafe() wrapper the message names.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the same order as the options list. Each value, null included, is passed to
    // its adapter rather than skipped here, so whether a null pair appears is left to the adapters
    // and the writer.
    writer.beginObject()
    writer.name("auctionId")
    longAdapter.toJson(writer, value.auctionId)
    writer.name("auctionType")
    auctionTypeAdapter.toJson(writer, value.auctionType)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("plateNumber")
    stringAdapter.toJson(writer, value.plateNumber)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value.thumbnail)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.name("lastBidPrice")
    stringAdapter.toJson(writer, value.lastBidPrice)
    writer.name("cityName")
    stringAdapter.toJson(writer, value.cityName)
    writer.name("startDate")
    stringAdapter.toJson(writer, value.startDate)
    writer.name("orderNumber")
    longAdapter.toJson(writer, value.orderNumber)
    writer.name("individualSellerAcceptedPrice")
    longAdapter.toJson(writer, value.individualSellerAcceptedPrice)
    writer.name("regularAuctionParam")
    regularAuctionParamAdapter.toJson(writer, value.regularAuctionParam)
    writer.name("sealedAuctionParam")
    sealedAuctionParamAdapter.toJson(writer, value.sealedAuctionParam)
    writer.name("provisionStatus")
    provisionStatusAdapter.toJson(writer, value.provisionStatus)
    writer.name("provisionPrice")
    longAdapter.toJson(writer, value.provisionPrice)
    writer.name("brandLabel")
    stringAdapter.toJson(writer, value.brandLabel)
    writer.endObject()
  }

  /**
   * The capacity of 39 is exactly the length of the text appended, so the builder never has to
   * grow.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SellerAuctionInfo").append(')')
  }
}
