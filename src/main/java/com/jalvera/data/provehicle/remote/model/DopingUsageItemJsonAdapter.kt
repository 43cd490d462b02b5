/*
 * Maps the JSON shape of a doping usage record to DopingUsageItem and back, with several renames:
 * userPrettyName becomes userName, productName dopingName, lastingPeriod days, classifiedImageUrl
 * imageUrl, classifiedTitle title and hasDoping hasAvailableDoping. fromJson reads names in any
 * order through options, and toJson writes the JSON names back, so a written object reads back
 * into the same item. Four delegate adapters, for String, Int, Long and Boolean, are shared across
 * the thirteen fields.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DopingUsageItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DopingUsageItem>() {
  /**
   * The thirteen names are matched by position: index 0 is userPrettyName and index 12 is
   * hasDoping, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userPrettyName",
      "profilePhotoUrl", "productId", "productName", "classifiedId", "lastingPeriod",
      "weeklyDoping", "startDate", "leftQuantity", "endDate", "classifiedImageUrl",
      "classifiedTitle", "hasDoping")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userPrettyName")

  /**
   * Shared by productId, lastingPeriod and leftQuantity.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "productId")

  /**
   * classifiedId alone is decoded as a Long.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "classifiedId")

  /**
   * Shared by weeklyDoping and hasDoping.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "weeklyDoping")

  /**
   * 37 is the exact length of the resulting text: 21 for the prefix, 15 for the type name and 1
   * for the parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DopingUsageItem").append(')') }

  public override fun fromJson(reader: JsonReader): DopingUsageItem {
    var userPrettyName: String? = null
    var profilePhotoUrl: String? = null
    var productId: Int? = null
    var productName: String? = null
    var classifiedId: Long? = null
    var lastingPeriod: Int? = null
    var weeklyDoping: Boolean? = null
    // startDate and endDate are kept as raw strings; no date parsing happens here.
    var startDate: String? = null
    var leftQuantity: Int? = null
    var endDate: String? = null
    var classifiedImageUrl: String? = null
    var classifiedTitle: String? = null
    var hasDoping: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userPrettyName = stringAdapter.fromJson(reader)
        1 -> profilePhotoUrl = stringAdapter.fromJson(reader)
        2 -> productId = integerAdapter.fromJson(reader)
        3 -> productName = stringAdapter.fromJson(reader)
        4 -> classifiedId = longAdapter.fromJson(reader)
        5 -> lastingPeriod = integerAdapter.fromJson(reader)
        6 -> weeklyDoping = booleanAdapter.fromJson(reader)
        7 -> startDate = stringAdapter.fromJson(reader)
        8 -> leftQuantity = integerAdapter.fromJson(reader)
        9 -> endDate = stringAdapter.fromJson(reader)
        10 -> classifiedImageUrl = stringAdapter.fromJson(reader)
        11 -> classifiedTitle = stringAdapter.fromJson(reader)
        12 -> hasDoping = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // Each JSON value goes to its renamed constructor parameter, so lastingPeriod: 7 arrives as
    // days = 7, and fields absent from the JSON stay null.
    return DopingUsageItem(
        userName = userPrettyName,
        profilePhotoUrl = profilePhotoUrl,
        productId = productId,
        dopingName = productName,
        classifiedId = classifiedId,
        days = lastingPeriod,
        weeklyDoping = weeklyDoping,
        startDate = startDate,
        leftQuantity = leftQuantity,
        endDate = endDate,
        imageUrl = classifiedImageUrl,
        title = classifiedTitle,
        hasAvailableDoping = hasDoping
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DopingUsageItem?) {
    // A null item is rejected here rather than written as JSON null; the message points callers
    // that need nullable output to nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The JSON names, not the property names, are written, mirroring the mapping in fromJson.
    writer.name("userPrettyName")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("profilePhotoUrl")
    stringAdapter.toJson(writer, value_.profilePhotoUrl)
    writer.name("productId")
    integerAdapter.toJson(writer, value_.productId)
    writer.name("productName")
    stringAdapter.toJson(writer, value_.dopingName)
    writer.name("classifiedId")
    longAdapter.toJson(writer, value_.classifiedId)
    writer.name("lastingPeriod")
    integerAdapter.toJson(writer, value_.days)
    writer.name("weeklyDoping")
    booleanAdapter.toJson(writer, value_.weeklyDoping)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("leftQuantity")
    integerAdapter.toJson(writer, value_.leftQuantity)
    writer.name("endDate")
    stringAdapter.toJson(writer, value_.endDate)
    writer.name("classifiedImageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("classifiedTitle")
    stringAdapter.toJson(writer, value_.title)
    writer.name("hasDoping")
    booleanAdapter.toJson(writer, value_.hasAvailableDoping)
    writer.endObject()
  }
}
