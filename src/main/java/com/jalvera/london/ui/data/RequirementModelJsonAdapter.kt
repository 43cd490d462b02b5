/*
 * Reads and writes RequirementModel as a JSON object with the keys actionRequired, otpRequired and
 * bidStatus. Each value goes to a delegate adapter that is built once from the Moshi instance.
 * fromJson accepts the keys in any order, fills local nullable slots and builds the model once the
 * object closes. toJson writes all three keys in a fixed order, using the server key names rather
 * than the Kotlin property names.
 */
package com.jalvera.london.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated from [RequirementModel].
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "unused")
public class RequirementModelJsonAdapter(moshi: Moshi) : JsonAdapter<RequirementModel>() {
  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * class name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RequirementModel").append(')')
    }

  /**
   * The index of each name here is the value selectName returns, so 0, 1 and 2 must stay aligned
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionRequired", "otpRequired",
      "bidStatus")

  /**
   * Uses the boxed Boolean type so the adapter deals in nullable values.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionRequired")

  private val otpRequirementModelAdapter: JsonAdapter<RequirementModel.OtpRequirementModel?> =
      moshi.adapter(RequirementModel.OtpRequirementModel::class.java, emptySet(),
      "otpRequirementModel")

  private val bidErrorAdapter: JsonAdapter<RequirementModel.BidError?> =
      moshi.adapter(RequirementModel.BidError::class.java, emptySet(), "bidError")

  public override fun fromJson(reader: JsonReader): RequirementModel {
    var actionRequired: Boolean? = null
    var otpRequirementModel: RequirementModel.OtpRequirementModel? = null
    var bidError: RequirementModel.BidError? = null
    reader.beginObject()
    // When a key appears twice, the later value overwrites the earlier one; a key that never
    // appears leaves its slot null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionRequired = booleanAdapter.fromJson(reader)
        1 -> otpRequirementModel = otpRequirementModelAdapter.fromJson(reader)
        2 -> bidError = bidErrorAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, whatever its nesting, or the next
          // selectName would land on that value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequirementModel(
        actionRequired = actionRequired,
        otpRequirementModel = otpRequirementModel,
        bidError = bidError
    )
  }

  /**
   * Rejects a null model outright, so nullable values must reach this adapter through a null-safe
   * wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: RequirementModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionRequired")
    booleanAdapter.toJson(writer, value_.actionRequired)
    writer.name("otpRequired")
    otpRequirementModelAdapter.toJson(writer, value_.otpRequirementModel)
    writer.name("bidStatus")
    bidErrorAdapter.toJson(writer, value_.bidError)
    writer.endObject()
  }
}
