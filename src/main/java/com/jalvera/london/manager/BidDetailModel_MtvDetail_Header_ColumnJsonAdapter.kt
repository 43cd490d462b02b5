/*
 * Converts BidDetailModel.MtvDetail.Header.Column to and from a JSON object with the keys title
 * and selected. Reading tracks which keys appeared in a bit mask; when any key is absent, it goes
 * through the cached defaults constructor so the class defaults fill the gaps. Writing emits both
 * keys every time.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidDetailModel_MtvDetail_Header_ColumnJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidDetailModel.MtvDetail.Header.Column>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "selected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The boxed Boolean type lets selected be null, matching the nullable parameter used in both
   * constructor calls.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "selected")

  @Volatile
  private var constructorRef: Constructor<BidDetailModel.MtvDetail.Header.Column>? = null

  /**
   * 60 is the exact result length: 21 prefix characters, 38 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("BidDetailModel.MtvDetail.Header.Column").append(')') }

  override fun fromJson(reader: JsonReader): BidDetailModel.MtvDetail.Header.Column {
    var title: String? = null
    var selected: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields never fail the
          // read.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          selected = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xfffffffc.toInt()) {
      return BidDetailModel.MtvDetail.Header.Column(title, selected)
    }
    // For example, input with only selected leaves mask0 at 0xfffffffe, so bit 0 tells the
    // constructor to default title. The lookup is cached, so reflection repeats only if threads
    // race before it is stored.
    val localConstructor: Constructor<BidDetailModel.MtvDetail.Header.Column>? = constructorRef
    return if (localConstructor == null) {
      val constructorResult =
          BidDetailModel.MtvDetail.Header.Column::class.java.getDeclaredConstructor(String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorResult
      constructorResult.newInstance(title, selected, mask0, null)
    } else {
      localConstructor.newInstance(title, selected, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BidDetailModel.MtvDetail.Header.Column?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
