/*
 * Converts LondonSellAutoBidEdrModel to and from JSON. fromJson reads known keys by index and
 * tracks in a mask only the two error fields that have defaults. If both of those arrived, it
 * calls the primary constructor; otherwise it calls a cached defaults constructor that fills in
 * the missing ones. toJson writes all six keys in order, nulls included.
 */
package com.jalvera.london.data.remote.model.sellautobid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LondonSellAutoBidEdrModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LondonSellAutoBidEdrModel>() {
  /**
   * Index order must match the when branches in fromJson. Index 2, the key uniqTrackId, feeds
   * trackId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page", "action", "uniqTrackId",
      "preValuationId", "errorCode", "errorMessage")

  private val pageAdapter: JsonAdapter<SellAutoBidPage?> = moshi.adapter(SellAutoBidPage::class.java,
      emptySet(), "page")

  private val actionAdapter: JsonAdapter<SellAutoBidAction?> =
      moshi.adapter(SellAutoBidAction::class.java, emptySet(), "action")

  /**
   * One String delegate serves trackId, preValuationId, errorCode and errorMessage; the trackId
   * label only names it.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "trackId")

  @Volatile
  private var constructorRef: Constructor<LondonSellAutoBidEdrModel>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("LondonSellAutoBidEdrModel").append(')')
      }

  public override fun fromJson(reader: JsonReader): LondonSellAutoBidEdrModel {
    // Starts as all ones; only keys 4 and 5 clear bits, namely bits 4 and 5.
    var mask = -1
    var page: SellAutoBidPage? = null
    var action: SellAutoBidAction? = null
    var trackId: String? = null
    var preValuationId: String? = null
    var errorCode: String? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Fields without a default leave the mask alone. If their key is absent they stay null and
        // are passed as null to either constructor.
        0 -> page = pageAdapter.fromJson(reader)
        1 -> action = actionAdapter.fromJson(reader)
        2 -> trackId = stringAdapter.fromJson(reader)
        3 -> preValuationId = stringAdapter.fromJson(reader)
        4 -> {
          errorCode = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          errorMessage = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is all ones minus bits 4 and 5, which is reached only when both error keys were
    // read. If errorMessage is absent, mask is 0xffffffef and the else branch runs.
    if (mask == 0xffffffcf.toInt()) {
      return LondonSellAutoBidEdrModel(
        page = page,
        action = action,
        trackId = trackId,
        preValuationId = preValuationId,
        errorCode = errorCode,
        errorMessage = errorMessage,
      )
    } else {
      // Looked up once from the six field types plus the Int mask and the marker parameter, then
      // cached. The final null argument fills the marker slot.
      val localConstructor: Constructor<LondonSellAutoBidEdrModel> =
          this.constructorRef ?:
          LondonSellAutoBidEdrModel::class.java.getDeclaredConstructor(SellAutoBidPage::class.java,
          SellAutoBidAction::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      return localConstructor.newInstance(
          page,
          action,
          trackId,
          preValuationId,
          errorCode,
          errorMessage,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: LondonSellAutoBidEdrModel?) {
    // Nullable values have to be wrapped with nullSafe() before they reach this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page")
    pageAdapter.toJson(writer, value_.page)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("uniqTrackId")
    stringAdapter.toJson(writer, value_.trackId)
    writer.name("preValuationId")
    stringAdapter.toJson(writer, value_.preValuationId)
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value_.errorMessage)
    writer.endObject()
  }
}
