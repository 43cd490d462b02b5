/*
 * Converts JSON objects to and from SealedAuctionFinalizeModel. fromJson reads up to five names in
 * any order and clears one mask bit for each field it sees. It then calls the plain constructor
 * when all five were read, and otherwise the cached defaults constructor. toJson writes the five
 * names in a fixed order. The status goes through its own adapter and the four texts share one
 * String adapter.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class SealedAuctionFinalizeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SealedAuctionFinalizeModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "subMessage", "title", "description")

  /**
   * Resolved by Moshi for SealedAuctionFinalizeStatus, so the mapping of JSON values to statuses
   * is whatever that type's adapter does.
   */
  private val statusAdapter: JsonAdapter<SealedAuctionFinalizeStatus?> =
      moshi.adapter(SealedAuctionFinalizeStatus::class.java, emptySet(), "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @Volatile
  private var cachedConstructor: Constructor<SealedAuctionFinalizeModel>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SealedAuctionFinalizeModel").append(')') }

  override fun fromJson(reader: JsonReader): SealedAuctionFinalizeModel? {
    var result0: SealedAuctionFinalizeStatus? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    // Bit n is cleared when name n of the options table is read, e.g. only "status" and "message"
    // leave 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits are cleared. Every default in the model is null, and
    // unread locals are also null, so both branches yield the same values.
    return if (mask0 == 0xffffffe0.toInt()) {
      SealedAuctionFinalizeModel(
          status = result0,
          message = result1,
          subMessage = result2,
          title = result3,
          description = result4
      )
    } else {
      // The lookup runs once and is then reused from the volatile cache; the trailing null fills
      // the DefaultConstructorMarker parameter.
      val localConstructor: Constructor<SealedAuctionFinalizeModel> =
          this.cachedConstructor ?: SealedAuctionFinalizeModel::class.java.getDeclaredConstructor(
          SealedAuctionFinalizeStatus::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null model. Otherwise it always emits all five names, with null values handled by
   * the delegate adapters and the writer's null settings.
   */
  override fun toJson(writer: JsonWriter, value_: SealedAuctionFinalizeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("subMessage")
    stringAdapter.toJson(writer, value_.subMessage)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
