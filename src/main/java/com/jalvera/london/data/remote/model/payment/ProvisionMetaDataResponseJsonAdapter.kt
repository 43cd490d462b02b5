/*
 * Converts ProvisionMetaDataResponse to and from JSON with Moshi. The Long, String and Double
 * value adapters are looked up once, when this adapter is built, and every call reuses them.
 * fromJson fills one local per known key and builds the response only after the object closes.
 * toJson writes the four keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ProvisionMetaDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProvisionMetaDataResponse>() {
  /**
   * The index order here must match the when branches in fromJson: auctionId is 0, detail 1,
   * plateNumber 2 and total 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("auctionId", "detail", "plateNumber", "total")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "auctionId")

  /**
   * Both detail and plateNumber use this adapter; the field name passed here only labels lookup
   * errors.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "detail")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
      emptySet(), "total")

  /**
   * The capacity of 47 is exactly the length of the result, 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ProvisionMetaDataResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ProvisionMetaDataResponse {
    var auctionId: Long? = null
    var detail: String? = null
    var plateNumber: String? = null
    var total: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        0 -> auctionId = longAdapter.fromJson(reader)
        1 -> detail = stringAdapter.fromJson(reader)
        2 -> plateNumber = stringAdapter.fromJson(reader)
        3 -> total = doubleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProvisionMetaDataResponse(
        auctionId = auctionId,
        detail = detail,
        plateNumber = plateNumber,
        total = total
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ProvisionMetaDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is always named, but whether null values reach the output depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("auctionId")
    longAdapter.toJson(writer, value_.auctionId)
    writer.name("detail")
    stringAdapter.toJson(writer, value_.detail)
    writer.name("plateNumber")
    stringAdapter.toJson(writer, value_.plateNumber)
    writer.name("total")
    doubleAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
