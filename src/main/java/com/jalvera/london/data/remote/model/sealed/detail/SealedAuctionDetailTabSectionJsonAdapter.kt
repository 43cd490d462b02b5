/*
 * Converts JSON objects to and from SealedAuctionDetailTabSection, which has fourteen nullable
 * fields; its "elements" and "groups" fields are lists of further sections, so the format nests.
 * fromJson accepts names in any order. It stores each value in a local and clears one bit of a
 * mask for every field it sees. toJson always writes all fourteen names in the fixed order of the
 * options table. If every field was read, the plain constructor builds the object. Otherwise
 * Kotlin's defaults constructor is found by reflection, cached in cachedConstructor, and given the
 * mask so that unread fields take their declared defaults.
 */
package com.jalvera.london.data.remote.model.sealed.detail

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class SealedAuctionDetailTabSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SealedAuctionDetailTabSection>() {
  /**
   * The position of each name here is the index that selectName returns, and it must stay in step
   * with the when branches, the result variables and the mask bits: name n goes to resultn and
   * clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "title", "subTitle", "text", "infoText", "optional", "elements", "groups",
      "expertisePdfUrl", "expertiseDamageMapWebViewUrl", "descriptionDisclaimerText",
      "expertiseDisclaimerText", "vehicleDamageInquiryImageUrl")

  /**
   * One String adapter serves all eleven string fields; the "id" argument only names the field in
   * Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Boxed Boolean type, so a JSON null or a missing "optional" yields null rather than a primitive
   * false.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "optional")

  /**
   * Shared by "elements" and "groups"; because the element type is this same section class, nested
   * sections are decoded and encoded recursively through Moshi's adapter for it.
   */
  private val listAdapter: JsonAdapter<List<SealedAuctionDetailTabSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SealedAuctionDetailTabSection::class.java), emptySet(), "elements")

  /**
   * Volatile so a constructor stored by one thread is visible to others; concurrent first calls
   * may each do the reflective lookup, and the last assignment wins.
   */
  @Volatile
  private var cachedConstructor: Constructor<SealedAuctionDetailTabSection>? = null

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SealedAuctionDetailTabSection").append(')') }

  override fun fromJson(reader: JsonReader): SealedAuctionDetailTabSection? {
    var result0: String? = null
    var result1: String? = null
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: String? = null
    var result6: Boolean? = null
    var result7: List<SealedAuctionDetailTabSection>? = null
    var result8: List<SealedAuctionDetailTabSection>? = null
    var result9: String? = null
    var result10: String? = null
    var result11: String? = null
    var result12: String? = null
    var result13: String? = null
    // All 32 bits start set; each field read clears its own bit, e.g. reading only "id" and "type"
    // leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so the property becomes null rather than
          // its default; a repeated key simply overwrites the earlier value.
          result0 = stringAdapter.fromJson(reader)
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
        5 -> {
          result5 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          result8 = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          result9 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          result10 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          result11 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          result12 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          result13 = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader positioned on the next name; unknown
          // keys are dropped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffc000 has exactly the low fourteen bits cleared, meaning every field name appeared at
    // least once.
    return if (mask0 == 0xffffc000.toInt()) {
      SealedAuctionDetailTabSection(
          id = result0,
          type = result1,
          title = result2,
          subTitle = result3,
          text = result4,
          infoText = result5,
          optional = result6,
          elements = result7,
          groups = result8,
          expertisePdfUrl = result9,
          expertiseDamageMapWebViewUrl = result10,
          descriptionDisclaimerText = result11,
          expertiseDisclaimerText = result12,
          vehicleDamageInquiryImageUrl = result13
      )
    } else {
      // Takes the fourteen field types plus the Int mask and a DefaultConstructorMarker, which is
      // passed as null. With only "id" and "type" read, bits 2 to 13 stay set and those twelve
      // properties get their defaults.
      val localConstructor: Constructor<SealedAuctionDetailTabSection> =
          this.cachedConstructor ?: SealedAuctionDetailTabSection::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          List::class.java, List::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          kotlin.jvm.internal.DefaultConstructorMarker::class.java).also {
          this.cachedConstructor = it }
      localConstructor.newInstance(
          result0,
          result1,
          result2,
          result3,
          result4,
          result5,
          result6,
          result7,
          result8,
          result9,
          result10,
          result11,
          result12,
          result13,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property name even when its value is null; whether a null pair actually appears
   * in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: SealedAuctionDetailTabSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subTitle")
    stringAdapter.toJson(writer, value_.subTitle)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("infoText")
    stringAdapter.toJson(writer, value_.infoText)
    writer.name("optional")
    booleanAdapter.toJson(writer, value_.optional)
    writer.name("elements")
    listAdapter.toJson(writer, value_.elements)
    writer.name("groups")
    listAdapter.toJson(writer, value_.groups)
    writer.name("expertisePdfUrl")
    stringAdapter.toJson(writer, value_.expertisePdfUrl)
    writer.name("expertiseDamageMapWebViewUrl")
    stringAdapter.toJson(writer, value_.expertiseDamageMapWebViewUrl)
    writer.name("descriptionDisclaimerText")
    stringAdapter.toJson(writer, value_.descriptionDisclaimerText)
    writer.name("expertiseDisclaimerText")
    stringAdapter.toJson(writer, value_.expertiseDisclaimerText)
    writer.name("vehicleDamageInquiryImageUrl")
    stringAdapter.toJson(writer, value_.vehicleDamageInquiryImageUrl)
    writer.endObject()
  }
}
