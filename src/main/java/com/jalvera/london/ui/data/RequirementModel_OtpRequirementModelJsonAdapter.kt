/*
 * Converts RequirementModel.OtpRequirementModel to and from a JSON object with the keys
 * actionRequired, dialogTitle, dialogText and showDialog. These key names match the Kotlin
 * properties one for one. Parsing accepts the keys in any order, skips unknown ones and leaves
 * absent ones null before building the model. Writing emits all four keys in a fixed order. One
 * boolean delegate serves both flags and one string delegate serves both texts.
 */
package com.jalvera.london.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated from [RequirementModel.OtpRequirementModel].
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "unused")
public class RequirementModel_OtpRequirementModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequirementModel.OtpRequirementModel>() {
  /**
   * 58 is 21 characters for the prefix, plus 36 for the nested class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RequirementModel.OtpRequirementModel").append(')')
    }

  /**
   * With four names, selectName returns 0 to 3 for a match and -1 otherwise, which is exactly the
   * set of when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionRequired", "dialogTitle",
      "dialogText", "showDialog")

  /**
   * Shared by actionRequired and showDialog, so both flags are parsed and written the same way.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionRequired")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dialogTitle")

  public override fun fromJson(reader: JsonReader): RequirementModel.OtpRequirementModel {
    var actionRequired: Boolean? = null
    var dialogTitle: String? = null
    var dialogText: String? = null
    var showDialog: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionRequired = booleanAdapter.fromJson(reader)
        1 -> dialogTitle = stringAdapter.fromJson(reader)
        2 -> dialogText = stringAdapter.fromJson(reader)
        // showDialog reuses the boolean delegate that actionRequired uses.
        3 -> showDialog = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key,
          // even when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequirementModel.OtpRequirementModel(
        actionRequired = actionRequired,
        dialogTitle = dialogTitle,
        dialogText = dialogText,
        showDialog = showDialog
    )
  }

  /**
   * A null model throws instead of producing JSON null, so nullable OTP values need a null-safe
   * wrapper around this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: RequirementModel.OtpRequirementModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionRequired")
    booleanAdapter.toJson(writer, value_.actionRequired)
    writer.name("dialogTitle")
    stringAdapter.toJson(writer, value_.dialogTitle)
    writer.name("dialogText")
    stringAdapter.toJson(writer, value_.dialogText)
    writer.name("showDialog")
    booleanAdapter.toJson(writer, value_.showDialog)
    writer.endObject()
  }
}
