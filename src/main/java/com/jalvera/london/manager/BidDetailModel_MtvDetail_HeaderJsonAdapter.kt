/*
 * Converts BidDetailModel.MtvDetail.Header to and from a JSON object with the keys columns and
 * title, passing each value to an adapter taken from the Moshi instance. fromJson records in a bit
 * mask which keys appeared. When every key is present it calls the plain constructor; when one is
 * missing it calls the reflectively found defaults constructor, so the class default applies.
 * toJson always writes both keys in a fixed order.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidDetailModel_MtvDetail_HeaderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidDetailModel.MtvDetail.Header>() {
  /**
   * selectName returns the index in this list, so 0 must stay columns and 1 title to match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("columns", "title")

  private val columnsAdapter: JsonAdapter<List<BidDetailModel.MtvDetail.Header.Column>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BidDetailModel.MtvDetail.Header.Column::class.java), emptySet(), "columns")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<BidDetailModel.MtvDetail.Header>? = null

  /**
   * 53 is the exact result length: 21 prefix characters, 31 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("BidDetailModel.MtvDetail.Header").append(')') }

  override fun fromJson(reader: JsonReader): BidDetailModel.MtvDetail.Header {
    var columns: List<BidDetailModel.MtvDetail.Header.Column>? = null
    var title: String? = null
    // Bit 0 stands for columns and bit 1 for title; a bit is cleared once its key is read,
    // whatever value the adapter returned.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          columns = columnsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return BidDetailModel.MtvDetail.Header(columns, title)
    }
    // Reached when a key was missing. For example, input with only title leaves mask0 at
    // 0xfffffffd, and the still-set bit 0 makes the constructor use the default for columns.
    val localConstructor: Constructor<BidDetailModel.MtvDetail.Header>? = constructorRef
    return if (localConstructor == null) {
      val constructorResult =
          BidDetailModel.MtvDetail.Header::class.java.getDeclaredConstructor(List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorResult
      constructorResult.newInstance(columns, title, mask0, null)
    } else {
      localConstructor.newInstance(columns, title, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BidDetailModel.MtvDetail.Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("columns")
    columnsAdapter.toJson(writer, value_.columns)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
