/*
 * Converts SealedAuctionEdrModel to and from JSON with Moshi, handing each of the four properties
 * to a per-type adapter resolved once from the Moshi instance. Reading matches names against a
 * prebuilt options table and records which properties appeared in a bit mask. When any property is
 * absent, the model's default-aware constructor is looked up by reflection and cached, so the
 * defaults fill the gaps. Writing emits all four names in a fixed order.
 */
package com.jalvera.london.ui.sealed.detail.edr

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class SealedAuctionEdrModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SealedAuctionEdrModel>() {
  /**
   * The index order here must match the when branches in fromJson: 0 uniqTrackId, 1 page, 2
   * vehicleId, 3 action.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uniqTrackId", "page", "vehicleId",
      "action")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SealedAuctionEdrModel>? = null

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uniqTrackId")

  private val pageAdapter: JsonAdapter<SealedAuctionEdrModel.Page?> =
      moshi.adapter(SealedAuctionEdrModel.Page::class.java, emptySet(), "page")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "vehicleId")

  private val actionAdapter: JsonAdapter<SealedAuctionEdrModel.Action?> =
      moshi.adapter(SealedAuctionEdrModel.Action::class.java, emptySet(), "action")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SealedAuctionEdrModel").append(')')
      }

  public override fun fromJson(reader: JsonReader): SealedAuctionEdrModel {
    var uniqTrackId: String? = null
    var page: SealedAuctionEdrModel.Page? = null
    var vehicleId: Long? = null
    var action: SealedAuctionEdrModel.Action? = null
    // Starts with every bit set, and each property that is read clears its own bit, from 0 to 3.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          uniqTrackId = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          page = pageAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          vehicleId = longAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          action = actionAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // When all four properties are read, exactly the low four bits are clear. If only page is
    // missing, mask ends as 0xfffffff2 with bit 1 still set, so the constructor path applies
    // page's default.
    if (mask == 0xfffffff0.toInt()) {
      return SealedAuctionEdrModel(uniqTrackId, page, vehicleId, action)
    } else {
      // Some properties were missing: use the synthetic constructor so their defaults apply.
      val localConstructorRef = constructorRef
      val constructorRef =
          localConstructorRef ?: SealedAuctionEdrModel::class.java.getDeclaredConstructor(String::class.java, SealedAuctionEdrModel.Page::class.java, Long::class.javaObjectType, SealedAuctionEdrModel.Action::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return constructorRef.newInstance(uniqTrackId, page, vehicleId, action, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: SealedAuctionEdrModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uniqTrackId")
    stringAdapter.toJson(writer, value.uniqTrackId)
    writer.name("page")
    pageAdapter.toJson(writer, value.page)
    writer.name("vehicleId")
    longAdapter.toJson(writer, value.vehicleId)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
