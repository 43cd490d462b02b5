/*
 * Converts AuctionInfo to and from JSON with Moshi. fromJson reads the object once, routing each
 * known key to the adapter for its type and clearing that key's bit in a mask. Unknown keys are
 * skipped, and a repeated key keeps its last value. When all six keys were seen, the constructor
 * is called directly; otherwise the mask goes to Kotlin's defaults constructor, which is found by
 * reflection once and cached. toJson writes the six keys in declaration order.
 */
package com.jalvera.london.data.remote.model.seller.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class AuctionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuctionInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "attributes", "title",
      "cityName", "brandLabel", "plateNumber")

  /**
   * The boxed Long class is used so the adapter can return null for a JSON null.
   */
  private val auctionIdAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "auctionId")

  /**
   * Builds the List<AttributesItem> type so each element is read through Moshi's adapter for
   * AttributesItem.
   */
  private val attributesAdapter: JsonAdapter<List<AttributesItem>?> =
      moshi.adapter<List<AttributesItem>?>(Types.newParameterizedType(List::class.java,
      AttributesItem::class.java), emptySet(), "attributes")

  /**
   * One string adapter serves title, cityName, brandLabel and plateNumber.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<AuctionInfo>? = null

  override fun fromJson(reader: JsonReader): AuctionInfo? {
    var auctionId: Long? = null
    var attributes: List<AttributesItem>? = null
    var title: String? = null
    var cityName: String? = null
    var brandLabel: String? = null
    var plateNumber: String? = null
    // Bits 0 to 5 follow the options order, from auctionId to plateNumber; each starts set and is
    // cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auctionId = auctionIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          attributes = attributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          brandLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          plateNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits leaves 0xffffffc0. If only auctionId and title arrive, bits 0 and
    // 2 are cleared and the mask is 0xfffffffa, so the other four fields take their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      // Every parameter was read, so the constructor is called directly
      AuctionInfo(
        auctionId = auctionId,
        attributes = attributes,
        title = title,
        cityName = cityName,
        brandLabel = brandLabel,
        plateNumber = plateNumber
      )
    } else {
      // Reflection constructor is called when we have optional parameters
      // with default values
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AuctionInfo::class.java.getDeclaredConstructor(
          Long::class.javaObjectType, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker, as the
      // defaults constructor expects.
      localConstructor.newInstance(
          auctionId,
          attributes,
          title,
          cityName,
          brandLabel,
          plateNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuctionInfo?) {
    // A null value is rejected; callers that need null output must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionId")
    auctionIdAdapter.toJson(writer, value_.auctionId)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("cityName")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("brandLabel")
    stringAdapter.toJson(writer, value_.brandLabel)
    writer.name("plateNumber")
    stringAdapter.toJson(writer, value_.plateNumber)
    writer.endObject()
  }

  /**
   * 33 is the length of GeneratedJsonAdapter(AuctionInfo).
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuctionInfo").append(')')
  }
}
