/*
 * Converts SealedAuctionSocketResponse to and from JSON, reading each known key through a per-type
 * delegate adapter and recording which keys arrived in a bit mask. If all seven keys were read,
 * fromJson calls the primary constructor directly. Otherwise it calls a defaults constructor,
 * found by reflection and cached in constructorRef, and passes the mask so absent fields take
 * their declared defaults. toJson writes all seven keys in a fixed order, nulls included.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SealedAuctionSocketResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SealedAuctionSocketResponse>() {
  /**
   * This key order fixes the indices that selectName returns and that the when branches in
   * fromJson match on, so reordering here breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "wsRoom", "status",
      "bidMade", "bidPrice", "bidderUserIdToken", "finalize")

  private val auctionIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "auctionId")

  /**
   * One String delegate serves all three String fields: wsRoom, bidPrice and bidderUserIdToken.
   */
  private val wsRoomAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "wsRoom")

  private val statusAdapter: JsonAdapter<SealedAuctionStatus?> =
      moshi.adapter(SealedAuctionStatus::class.java, emptySet(), "status")

  private val bidMadeAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "bidMade")

  private val finalizeAdapter: JsonAdapter<SealedAuctionFinalizeModel?> =
      moshi.adapter(SealedAuctionFinalizeModel::class.java, emptySet(), "finalize")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads that parse
   * later.
   */
  @Volatile
  private var constructorRef: Constructor<SealedAuctionSocketResponse>? = null

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SealedAuctionSocketResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): SealedAuctionSocketResponse {
    // All bits start set, and reading key i clears bit i, so a key sent with an explicit null
    // still counts as present. A repeated key overwrites the earlier value.
    var mask = -1
    var auctionId: Long? = null
    var wsRoom: String? = null
    var status: SealedAuctionStatus? = null
    var bidMade: Boolean? = null
    var bidPrice: String? = null
    var bidderUserIdToken: String? = null
    var finalize: com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionFinalizeModel?
        = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          auctionId = auctionIdAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()}
        1 -> {
          wsRoom = wsRoomAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()}
        2 -> {
          status = statusAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()}
        3 -> {
          bidMade = bidMadeAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()}
        4 -> {
          bidPrice = wsRoomAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()}
        5 -> {
          bidderUserIdToken = wsRoomAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()}
        6 -> {
          finalize = finalizeAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()}
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 has bits 0 to 6 cleared, which happens only when every key was read. If only
    // finalize is missing, bit 6 stays set, mask is 0xffffffc0, and the else branch runs.
    if (mask == 0xffffff80.toInt()) {
      return SealedAuctionSocketResponse(
        auctionId = auctionId,
        wsRoom = wsRoom,
        status = status,
        bidMade = bidMade,
        bidPrice = bidPrice,
        bidderUserIdToken = bidderUserIdToken,
        finalize = finalize,
      )
    } else {
      // The parameter types are the seven fields plus the Int mask and the marker parameter that
      // Kotlin adds to a defaults constructor. In newInstance, the trailing null fills that marker
      // slot.
      val localConstructor: Constructor<SealedAuctionSocketResponse> =
          this.constructorRef ?: SealedAuctionSocketResponse::class.java.getDeclaredConstructor(
          java.lang.Long::class.javaObjectType, String::class.java,
          SealedAuctionStatus::class.java, java.lang.Boolean::class.javaObjectType,
          String::class.java, String::class.java,
          com.jalvera.london.data.remote.model.sealed.detail.SealedAuctionFinalizeModel::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          auctionId,
          wsRoom,
          status,
          bidMade,
          bidPrice,
          bidderUserIdToken,
          finalize,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SealedAuctionSocketResponse?) {
    if (value_ == null) {
      // Nullable values must be wrapped with nullSafe(), which handles null before this adapter is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("auctionId")
    auctionIdAdapter.toJson(writer, value_.auctionId)
    writer.name("wsRoom")
    wsRoomAdapter.toJson(writer, value_.wsRoom)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("bidMade")
    bidMadeAdapter.toJson(writer, value_.bidMade)
    writer.name("bidPrice")
    wsRoomAdapter.toJson(writer, value_.bidPrice)
    writer.name("bidderUserIdToken")
    wsRoomAdapter.toJson(writer, value_.bidderUserIdToken)
    writer.name("finalize")
    finalizeAdapter.toJson(writer, value_.finalize)
    writer.endObject()
  }
}
