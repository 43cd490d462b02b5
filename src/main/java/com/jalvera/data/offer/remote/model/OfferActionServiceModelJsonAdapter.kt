/*
 * Converts OfferActionServiceModel to and from a JSON object of four long members, all handled by
 * one nullable long adapter. While reading, each recognised member clears its own bit in _mask0,
 * so members absent from the JSON keep the constructor's defaults instead of becoming null. When
 * all four members are present, the primary constructor is called. Otherwise the defaults
 * constructor is looked up by reflection on first need and reused through constructorRef.
 */
package com.jalvera.data.offer.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
internal class OfferActionServiceModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OfferActionServiceModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("classifiedId", "fromUser",
      "ownerId", "offerId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "classifiedId")

  /**
   * Caches the reflective constructor across calls; if two threads race on the first lookup, each
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OfferActionServiceModel>? = null

  override fun fromJson(reader: JsonReader): OfferActionServiceModel {
    // Bits 0 to 3 stand for classifiedId, fromUser, ownerId and offerId in that order. Each bit
    // starts set, which means use the default.
    var _mask0 = -1
    reader.beginObject()
    var _classifiedId: Long? = null
    var _fromUser: Long? = null
    var _ownerId: Long? = null
    var _offerId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          _classifiedId = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides the
          // default while a missing member does not.
          _mask0 = _mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          _fromUser = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          _ownerId = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          _offerId = nullableLongAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 is -1 with bits 0 to 3 cleared. If only classifiedId and offerId arrive, _mask0
    // ends at 0xfffffff6: bits 1 and 2 stay set, and fromUser and ownerId take their defaults
    // through the reflective path.
    if (_mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OfferActionServiceModel(
          classifiedId = _classifiedId,
          fromUser = _fromUser,
          ownerId = _ownerId,
          offerId = _offerId
      )
    }
    // Reflectively invoke the synthetic defaults constructor (obtained lazily)
    val localConstructor: Constructor<OfferActionServiceModel> = this.constructorRef ?:
        OfferActionServiceModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType,
        Long::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Passes the four values, then the mask, then null for the marker parameter, matching the
    // parameter types given to getDeclaredConstructor.
    return localConstructor.newInstance(
        _classifiedId,
        _fromUser,
        _ownerId,
        _offerId,
        _mask0,
        null
    )
  }

  /**
   * Always writes all four members in options order; null values are kept or dropped according to
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: OfferActionServiceModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classifiedId")
    nullableLongAdapter.toJson(writer, value.classifiedId)
    writer.name("fromUser")
    nullableLongAdapter.toJson(writer, value.fromUser)
    writer.name("ownerId")
    nullableLongAdapter.toJson(writer, value.ownerId)
    writer.name("offerId")
    nullableLongAdapter.toJson(writer, value.offerId)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("OfferActionServiceModel").append(')') }
}
