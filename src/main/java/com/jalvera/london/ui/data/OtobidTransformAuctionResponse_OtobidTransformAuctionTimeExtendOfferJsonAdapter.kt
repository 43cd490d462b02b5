/*
 * Converts OtobidTransformAuctionTimeExtendOffer to and from a JSON object with Moshi. fromJson
 * matches each key by its index in options, decodes the value with the list, Boolean, String or
 * Long adapter built from the given Moshi, and clears that key's bit in a mask. If every key was
 * seen, it calls the primary constructor. Otherwise a reflected constructor that takes the mask
 * supplies defaults for the missing properties. toJson writes all fourteen keys back in a fixed
 * order.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOffer
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOfferItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class OtobidTransformAuctionResponse_OtobidTransformAuctionTimeExtendOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<OtobidTransformAuctionTimeExtendOffer>() {
  /**
   * Key order matters: the position of each name is the index selectName returns, the when branch
   * in fromJson and the bit cleared in the mask, so inserting or reordering a name means updating
   * all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("offerItems",
      "isRequiresAction",
      "headerPromoText",
      "detailedExplanation",
      "textMobileAltText",
      "textMobileMoreInfoLink",
      "mobileHeaderText",
      "mobileHeaderTextFromNotification",
      "abGroup",
      "strikeThroughAB",
      "isShowDiscounts",
      "defaultOpenTrasholdMedium",
      "defaultOpenTrasholdHigh",
      "isBrandNewVehicleTimeExtendOffer")

  /**
   * The list type is built with Types so the element type survives erasure.
   */
  private val offerItemsAdapter: JsonAdapter<List<OtobidTransformAuctionTimeExtendOfferItem>?> =
      moshi.adapter<List<OtobidTransformAuctionTimeExtendOfferItem>>(Types.newParameterizedType(
          List::class.java, OtobidTransformAuctionTimeExtendOfferItem::class.java), emptySet(),
      "offerItems")

  /**
   * One adapter instance per value type is shared by every property of that type, here the three
   * Boolean keys, and the boxed javaObjectType lets it yield null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isRequiresAction")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "headerPromoText")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "defaultOpenTrasholdMedium")

  /**
   * Caches the defaults constructor after its first reflective lookup; if two threads race, each
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorCache: Constructor<OtobidTransformAuctionTimeExtendOffer>? = null

  override fun fromJson(reader: JsonReader): OtobidTransformAuctionTimeExtendOffer {
    // All bits start set and each key read clears its own bit, so a set bit among the low fourteen
    // marks an absent key; an explicit JSON null still clears its bit and passes null, not the
    // default.
    var mask = 0xffffffff.toInt()
    var arg0: List<OtobidTransformAuctionTimeExtendOfferItem>? = null
    var arg1: Boolean? = null
    var arg2: String? = null
    var arg3: String? = null
    var arg4: String? = null
    var arg5: String? = null
    var arg6: String? = null
    var arg7: String? = null
    var arg8: String? = null
    var arg9: String? = null
    var arg10: Boolean? = null
    var arg11: Long? = null
    var arg12: Long? = null
    var arg13: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          arg0 = offerItemsAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          arg1 = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          arg2 = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          arg3 = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          arg4 = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          arg5 = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          arg6 = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          arg7 = stringAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          arg8 = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          arg9 = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          arg10 = booleanAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          arg11 = longAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          arg12 = longAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          arg13 = booleanAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffc000 only when all fourteen low bits are cleared. For example, a body
    // with just offerItems and isRequiresAction leaves the mask at 0xfffffffc, so the else branch
    // runs and the other twelve properties take their defaults.
    return if (mask == 0xffffc000.toInt()) {
      OtobidTransformAuctionTimeExtendOffer(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6,
          arg7,
          arg8,
          arg9,
          arg10,
          arg11,
          arg12,
          arg13)
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor = this.constructorCache
      if (localConstructor == null) {
        // The parameter list must match the property types in constructor order, followed by an
        // Int mask and the marker type; changing a type in the data class without updating this
        // list makes the lookup throw NoSuchMethodException.
        localConstructor =
            OtobidTransformAuctionTimeExtendOffer::class.java.getDeclaredConstructor(List::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Long::class.javaObjectType,
            Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorCache = localConstructor
      }
      // Passes the mask so that its set bits select default values, plus null for the marker
      // parameter.
      localConstructor.newInstance(
          arg0,
          arg1,
          arg2,
          arg3,
          arg4,
          arg5,
          arg6,
          arg7,
          arg8,
          arg9,
          arg10,
          arg11,
          arg12,
          arg13,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionTimeExtendOffer?) {
    // A null value is rejected here; nullSafe() is the way to write nullable offers.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options; whether null values appear in the output
    // is left to the writer's settings.
    writer.beginObject()
    writer.name("offerItems")
    offerItemsAdapter.toJson(writer, value_.offerItems)
    writer.name("isRequiresAction")
    booleanAdapter.toJson(writer, value_.isRequiresAction)
    writer.name("headerPromoText")
    stringAdapter.toJson(writer, value_.headerPromoText)
    writer.name("detailedExplanation")
    stringAdapter.toJson(writer, value_.detailedExplanation)
    writer.name("textMobileAltText")
    stringAdapter.toJson(writer, value_.textMobileAltText)
    writer.name("textMobileMoreInfoLink")
    stringAdapter.toJson(writer, value_.textMobileMoreInfoLink)
    writer.name("mobileHeaderText")
    stringAdapter.toJson(writer, value_.mobileHeaderText)
    writer.name("mobileHeaderTextFromNotification")
    stringAdapter.toJson(writer, value_.mobileHeaderTextFromNotification)
    writer.name("abGroup")
    stringAdapter.toJson(writer, value_.abGroup)
    writer.name("strikeThroughAB")
    stringAdapter.toJson(writer, value_.strikeThroughAB)
    writer.name("isShowDiscounts")
    booleanAdapter.toJson(writer, value_.isShowDiscounts)
    writer.name("defaultOpenTrasholdMedium")
    longAdapter.toJson(writer, value_.defaultOpenTrasholdMedium)
    writer.name("defaultOpenTrasholdHigh")
    longAdapter.toJson(writer, value_.defaultOpenTrasholdHigh)
    writer.name("isBrandNewVehicleTimeExtendOffer")
    booleanAdapter.toJson(writer, value_.isBrandNewVehicleTimeExtendOffer)
    writer.endObject()
  }

  /**
   * 90 only presizes the buffer.
   */
  override fun toString(): String = buildString(90) {
      append("GeneratedJsonAdapter(").append("OtobidTransformAuctionResponse.OtobidTransformAuctionTimeExtendOffer").append(')')
  }
}
