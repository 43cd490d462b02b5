/*
 * Converts BidDetailModel.TabModel to and from a JSON object with the keys id, title, infoText and
 * sections. The three text values share one String adapter, and sections goes through a List
 * adapter built for Section elements. fromJson records present keys in a four-bit mask and falls
 * back to the cached defaults constructor when any key is missing. toJson writes all four keys in
 * a fixed order.
 */
package com.jalvera.london.manager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BidDetailModel_TabModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BidDetailModel.TabModel>() {
  /**
   * Order matters: indexes 0 to 3 select both the when branch and the mask bit, so id is bit 0 and
   * sections is bit 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "infoText",
      "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val sectionsAdapter: JsonAdapter<List<BidDetailModel.TabModel.Section>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BidDetailModel.TabModel.Section::class.java), emptySet(), "sections")

  @Volatile
  private var constructorRef: Constructor<BidDetailModel.TabModel>? = null

  /**
   * 45 is the exact result length: 21 prefix characters, 23 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("BidDetailModel.TabModel").append(')') }

  override fun fromJson(reader: JsonReader): BidDetailModel.TabModel {
    var id: String? = null
    var title: String? = null
    var infoText: String? = null
    var sections: List<BidDetailModel.TabModel.Section>? = null
    // When all four keys are read, mask0 becomes 0xfffffff0, the value the direct constructor path
    // checks for.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          infoText = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          sections = sectionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Every property was read, so no defaults are needed
    if (mask0 == 0xfffffff0.toInt()) {
      return BidDetailModel.TabModel(id, title, infoText, sections)
    }
    // For example, input lacking infoText and sections leaves mask0 at 0xfffffffc, so the set bits
    // 2 and 3 make the constructor use the defaults for those two properties.
    val localConstructor: Constructor<BidDetailModel.TabModel>? = constructorRef
    return if (localConstructor == null) {
      // List::class.java is the erased type of the sections parameter; the lookup result is stored
      // in constructorRef so later partial reads skip it.
      val constructorResult = BidDetailModel.TabModel::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = constructorResult
      constructorResult.newInstance(id, title, infoText, sections, mask0, null)
    } else {
      localConstructor.newInstance(id, title, infoText, sections, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: BidDetailModel.TabModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("infoText")
    stringAdapter.toJson(writer, value_.infoText)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
