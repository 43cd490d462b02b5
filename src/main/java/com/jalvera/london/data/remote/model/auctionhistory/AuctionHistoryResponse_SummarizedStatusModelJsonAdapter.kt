/*
 * Reads and writes the label/count status object as JSON through Moshi. fromJson walks the
 * object's keys, reads each known value with a nullable adapter and records in a bit mask which of
 * the two keys appeared. It then builds the model with its plain constructor, or, if a key was
 * missing, with the Kotlin defaults constructor so the omitted property takes its declared
 * default. toJson always writes both keys in a fixed order.
 */
package com.jalvera.london.data.remote.model.auctionhistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuctionHistoryResponse_SummarizedStatusModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuctionHistoryResponse.SummarizedStatusModel>() {
  /**
   * Key order matters: selectName returns 0 for "label" and 1 for "count", which match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "count")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  @Volatile
  private var constructorRef: Constructor<AuctionHistoryResponse.SummarizedStatusModel>? = null

  override fun fromJson(reader: JsonReader): AuctionHistoryResponse.SummarizedStatusModel {
    var label: String? = null
    var count: Int? = null
    // All bits start set and reading a key clears its bit, so a set bit means the key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          count = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 has only bits 0 and 1 cleared, so both keys were seen, even if a value was JSON null. If
    // only "label" arrived, mask0 is -2, and the defaults constructor reads bit 1 as "use the
    // default for count".
    if (mask0 == -4) {
      return AuctionHistoryResponse.SummarizedStatusModel(
        label = label,
        count = count
      )
    } else {
      val localConstructor = constructorRef ?: AuctionHistoryResponse.SummarizedStatusModel::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          label,
          count,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuctionHistoryResponse.SummarizedStatusModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("AuctionHistoryResponse.SummarizedStatusModel")
          .append(')') }
}
