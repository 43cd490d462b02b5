/*
 * Moshi adapter mapping SecureTradeRatingRemoteDataModel to and from a JSON object with three
 * integer keys and two boolean keys. fromJson reads keys in any order into nullable locals, skips
 * unknown keys, and builds the model with null for anything absent. toJson writes all five names
 * in a fixed order.
 */
package com.jalvera.common.session.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SecureTradeRatingRemoteDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SecureTradeRatingRemoteDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "min", "max",
      "showRating", "showMaxValue")

  /**
   * The boxed Integer class matches the Int? type, and this single adapter serves rating, min and
   * max.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  /**
   * Shared by showRating and showMaxValue.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showRating")

  public override fun toString(): String = "GeneratedJsonAdapter(" +
      "SecureTradeRatingRemoteDataModel" + ")"

  public override fun fromJson(reader: JsonReader): SecureTradeRatingRemoteDataModel {
    var rating: Int? = null
    var min: Int? = null
    var max: Int? = null
    var showRating: Boolean? = null
    var showMaxValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> rating = integerAdapter.fromJson(reader)
        1 -> min = integerAdapter.fromJson(reader)
        2 -> max = integerAdapter.fromJson(reader)
        3 -> showRating = booleanAdapter.fromJson(reader)
        4 -> showMaxValue = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Values pass through as read; nothing here checks that rating lies between min and max.
    return SecureTradeRatingRemoteDataModel(
        rating = rating,
        min = min,
        max = max,
        showRating = showRating,
        showMaxValue = showMaxValue
    )
  }

  public override fun toJson(writer: JsonWriter, value: SecureTradeRatingRemoteDataModel?) {
    // Null is rejected; wrap this adapter with nullSafe() to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    integerAdapter.toJson(writer, value.rating)
    writer.name("min")
    integerAdapter.toJson(writer, value.min)
    writer.name("max")
    integerAdapter.toJson(writer, value.max)
    writer.name("showRating")
    booleanAdapter.toJson(writer, value.showRating)
    writer.name("showMaxValue")
    booleanAdapter.toJson(writer, value.showMaxValue)
    writer.endObject()
  }
}
