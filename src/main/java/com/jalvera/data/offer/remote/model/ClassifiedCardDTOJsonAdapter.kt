/*
 * Reads and writes ClassifiedCardDTO as a JSON object of thirteen members, picking one of five
 * sub-adapters by each member's type. fromJson gathers the members into locals and uses _mask0 to
 * track whether sellerSelected, the only member whose bit it clears, appeared. It then calls the
 * primary constructor when sellerSelected was read; otherwise it calls the synthetic defaults
 * constructor, found by reflection and cached in constructorRef. The JSON name offerBuyerId maps
 * to the buyerId property in both directions, and toJson writes every member in the same order as
 * options.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class ClassifiedCardDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClassifiedCardDTO>() {
  /**
   * Positions 0 to 12 match the when branches in fromJson. sellerSelected sits at position 9 here
   * and is also constructor parameter 9, whose bit fromJson clears in _mask0, so moving a name can
   * shift both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifiedImageUrl",
      "classifiedPrice", "offerPrice", "classifiedId", "offerId", "prettyName",
      "classifiedTitle", "ownerId", "offerBuyerId", "sellerSelected", "profileUrl",
      "eligibleClassifiedDetail", "live")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classifiedImageUrl")

  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "classifiedPrice")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "classifiedId")

  /**
   * This is the adapter for the non-null sellerSelected; fromJson turns any null it returns into
   * an unexpectedNull error instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "sellerSelected")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligibleClassifiedDetail")

  @Volatile
  private var constructorRef: Constructor<ClassifiedCardDTO>? = null

  override fun fromJson(reader: JsonReader): ClassifiedCardDTO {
    // -1 sets every bit; any bit still set when the defaults constructor runs tells it to use the
    // declared default for that parameter.
    var _mask0 = -1
    reader.beginObject()
    var _classifiedImageUrl: String? = null
    var _classifiedPrice: Double? = null
    var _offerPrice: Double? = null
    var _classifiedId: Long? = null
    var _offerId: Long? = null
    var _prettyName: String? = null
    var _classifiedTitle: String? = null
    var _ownerId: Long? = null
    var _offerBuyerId: Long? = null
    // Starts as false so that a non-null value can fill the primitive parameter when the member is
    // missing; in that case bit 9 stays set and the declared default is used instead.
    var _sellerSelected: Boolean? = false
    var _profileUrl: String? = null
    var _eligibleClassifiedDetail: Boolean? = null
    var _live: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _classifiedImageUrl = stringAdapter.fromJson(reader)
        1 -> _classifiedPrice = nullableDoubleAdapter.fromJson(reader)
        2 -> _offerPrice = nullableDoubleAdapter.fromJson(reader)
        3 -> _classifiedId = nullableLongAdapter.fromJson(reader)
        4 -> _offerId = nullableLongAdapter.fromJson(reader)
        5 -> _prettyName = stringAdapter.fromJson(reader)
        6 -> _classifiedTitle = stringAdapter.fromJson(reader)
        7 -> _ownerId = nullableLongAdapter.fromJson(reader)
        8 -> _offerBuyerId = nullableLongAdapter.fromJson(reader)
        9 -> {
          _sellerSelected = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("sellerSelected", "sellerSelected", reader)
          // Clearing bit 9 (0x200) marks sellerSelected as supplied: -1 and 0xfffffdff gives
          // 0xfffffdff, the exact value checked after the loop.
          _mask0 = _mask0 and 0xfffffdff.toInt()
        }

        10 -> _profileUrl = stringAdapter.fromJson(reader)
        11 -> _eligibleClassifiedDetail = nullableBooleanAdapter.fromJson(reader)
        12 -> _live = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when sellerSelected was read. For example, {"live":true}
    // leaves _mask0 at -1, so parsing goes to the reflective path.
    if (_mask0 == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ClassifiedCardDTO(
          classifiedImageUrl = _classifiedImageUrl,
          classifiedPrice = _classifiedPrice,
          offerPrice = _offerPrice,
          classifiedId = _classifiedId,
          offerId = _offerId,
          prettyName = _prettyName,
          classifiedTitle = _classifiedTitle,
          ownerId = _ownerId,
          buyerId = _offerBuyerId,
          sellerSelected = _sellerSelected!!,
          profileUrl = _profileUrl,
          eligibleClassifiedDetail = _eligibleClassifiedDetail,
          live = _live
      )
    }
    // Reflectively invoke the synthetic defaults constructor (obtained lazily)
    val localConstructor: Constructor<ClassifiedCardDTO> = this.constructorRef ?:
        ClassifiedCardDTO::class.java.getDeclaredConstructor(String::class.java,
        Double::class.javaObjectType, Double::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
        String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType, String::class.java,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Arguments follow the parameter order given to getDeclaredConstructor, then the mask, then
    // null for the marker parameter, whose type only distinguishes this constructor's signature.
    return localConstructor.newInstance(
        _classifiedImageUrl,
        _classifiedPrice,
        _offerPrice,
        _classifiedId,
        _offerId,
        _prettyName,
        _classifiedTitle,
        _ownerId,
        _offerBuyerId,
        _sellerSelected,
        _profileUrl,
        _eligibleClassifiedDetail,
        _live,
        _mask0,
        null
    )
  }

  /**
   * Writes all thirteen members, including null ones; whether those nulls appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ClassifiedCardDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classifiedImageUrl")
    stringAdapter.toJson(writer, value.classifiedImageUrl)
    writer.name("classifiedPrice")
    nullableDoubleAdapter.toJson(writer, value.classifiedPrice)
    writer.name("offerPrice")
    nullableDoubleAdapter.toJson(writer, value.offerPrice)
    writer.name("classifiedId")
    nullableLongAdapter.toJson(writer, value.classifiedId)
    writer.name("offerId")
    nullableLongAdapter.toJson(writer, value.offerId)
    writer.name("prettyName")
    stringAdapter.toJson(writer, value.prettyName)
    writer.name("classifiedTitle")
    stringAdapter.toJson(writer, value.classifiedTitle)
    writer.name("ownerId")
    nullableLongAdapter.toJson(writer, value.ownerId)
    // The buyerId property goes out under offerBuyerId, the same name fromJson reads at position
    // 8.
    writer.name("offerBuyerId")
    nullableLongAdapter.toJson(writer, value.buyerId)
    writer.name("sellerSelected")
    booleanAdapter.toJson(writer, value.sellerSelected)
    writer.name("profileUrl")
    stringAdapter.toJson(writer, value.profileUrl)
    writer.name("eligibleClassifiedDetail")
    nullableBooleanAdapter.toJson(writer, value.eligibleClassifiedDetail)
    writer.name("live")
    nullableBooleanAdapter.toJson(writer, value.live)
    writer.endObject()
  }

  /**
   * 39 is the length of GeneratedJsonAdapter(ClassifiedCardDTO).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClassifiedCardDTO").append(')') }
}
