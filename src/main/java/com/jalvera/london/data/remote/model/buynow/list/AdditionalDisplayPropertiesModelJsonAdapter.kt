/*
 * Converts AdditionalDisplayPropertiesModel to and from JSON with Moshi. fromJson reads the nine
 * known keys in any order through shared Boolean, Long and String adapters and skips unknown keys.
 * It then builds the model with the primary constructor if mixedAuction was present. If
 * mixedAuction was missing, it uses Kotlin's default-argument constructor, found by reflection and
 * cached. toJson writes all nine keys back in declaration order. The cached constructor is the
 * adapter's one mutable field, and every fromJson call shares it.
 */
package com.jalvera.london.data.remote.model.buynow.list

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdditionalDisplayPropertiesModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<AdditionalDisplayPropertiesModel>() {

  /**
   * Key positions must match the when branches in fromJson, because selectName returns the index
   * of the matched key; reordering this list alone would send values to the wrong properties.
   */
  val options = JsonReader.Options.of("mixedAuction",
      "hasOnlyCorporateSellers",
      "hasOnlyIndividualSellers",
      "showModal",
      "sessionId",
      "popupContentMobile",
      "serviceFeeURL",
      "buyNowServiceFeeInfoMessage",
      "regularAuctionServiceFeeInfoMessage")

  /**
   * One adapter serves all four Boolean keys, just as the String adapter below serves all four
   * String keys.
   */
  val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(),
      "mixedAuction")

  val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "sessionId")

  val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "popupContentMobile")

  @Volatile
  var cachedConstructor: Constructor<AdditionalDisplayPropertiesModel>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "AdditionalDisplayPropertiesModel" + ")"
  }

  override fun fromJson(reader: JsonReader): AdditionalDisplayPropertiesModel {
    var mixedAuction: Boolean? = null
    var hasOnlyCorporateSellers: Boolean? = null
    var hasOnlyIndividualSellers: Boolean? = null
    var showModal: Boolean? = null
    var sessionId: Long? = null
    var popupContentMobile: String? = null
    var serviceFeeURL: String? = null
    var buyNowServiceFeeInfoMessage: String? = null
    var regularAuctionServiceFeeInfoMessage: String? = null

    // Bit 0 stands for mixedAuction, the only property with a default; all bits start set, and a
    // set bit tells the default-argument constructor to use that default.
    var mask1 = 0xffffffff.toInt()
    reader.beginObject()


    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mixedAuction = booleanAdapter.fromJson(reader)
          // Clearing bit 0 marks mixedAuction as given, so the value read here is used instead of
          // the default.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          hasOnlyCorporateSellers = booleanAdapter.fromJson(reader)
        }
        2 -> {
          hasOnlyIndividualSellers = booleanAdapter.fromJson(reader)
        }
        3 -> {
          showModal = booleanAdapter.fromJson(reader)
        }
        4 -> {
          sessionId = longAdapter.fromJson(reader)
        }
        5 -> {
          popupContentMobile = stringAdapter.fromJson(reader)
        }
        6 -> {
          serviceFeeURL = stringAdapter.fromJson(reader)
        }
        7 -> {
          buyNowServiceFeeInfoMessage = stringAdapter.fromJson(reader)
        }
        8 -> {
          regularAuctionServiceFeeInfoMessage = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // A result of -1 means the key is not in options; skipping both name and value lets such
          // keys be ignored rather than fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Example: JSON containing mixedAuction leaves mask1 at 0xfffffffe and takes the primary
    // constructor; JSON without it leaves mask1 at -1, so the branch below fills mixedAuction with
    // false.
    if(mask1 == 0xfffffffe.toInt()){
      return AdditionalDisplayPropertiesModel(
          mixedAuction,
          hasOnlyCorporateSellers,
          hasOnlyIndividualSellers,
          showModal,
          sessionId,
          popupContentMobile,
          serviceFeeURL,
          buyNowServiceFeeInfoMessage,
          regularAuctionServiceFeeInfoMessage)
    }else{
      var localConstructor = cachedConstructor
      if (localConstructor == null) {
        // The default-argument constructor takes the nine property types, then a primitive Int
        // mask, then the marker type.
        localConstructor =
            AdditionalDisplayPropertiesModel::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Long::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // mask1 goes in as the mask, which is what makes a set bit 0 select the default, and the
      // trailing null fills the marker parameter.
      return localConstructor!!.newInstance(mixedAuction,
          hasOnlyCorporateSellers,
          hasOnlyIndividualSellers,
          showModal,
          sessionId,
          popupContentMobile,
          serviceFeeURL,
          buyNowServiceFeeInfoMessage,
          regularAuctionServiceFeeInfoMessage,
          mask1,
          null)
    }
  }

  /**
   * Output key order is fixed by declaration order, not by the order keys were read, and each
   * value goes through the same adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: AdditionalDisplayPropertiesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mixedAuction")
    booleanAdapter.toJson(writer, value_.mixedAuction)
    writer.name("hasOnlyCorporateSellers")
    booleanAdapter.toJson(writer, value_.hasOnlyCorporateSellers)
    writer.name("hasOnlyIndividualSellers")
    booleanAdapter.toJson(writer, value_.hasOnlyIndividualSellers)
    writer.name("showModal")
    booleanAdapter.toJson(writer, value_.showModal)
    writer.name("sessionId")
    longAdapter.toJson(writer, value_.sessionId)
    writer.name("popupContentMobile")
    stringAdapter.toJson(writer, value_.popupContentMobile)
    writer.name("serviceFeeURL")
    stringAdapter.toJson(writer, value_.serviceFeeURL)
    writer.name("buyNowServiceFeeInfoMessage")
    stringAdapter.toJson(writer, value_.buyNowServiceFeeInfoMessage)
    writer.name("regularAuctionServiceFeeInfoMessage")
    stringAdapter.toJson(writer, value_.regularAuctionServiceFeeInfoMessage)
    writer.endObject()
  }
}
