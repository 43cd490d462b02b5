/*
 * Converts RequirementModel.BidError to and from a JSON object. The keys actionRequired,
 * errorTitle and errorDescription map onto actionRequired, dialogTitle and dialogText. One boolean
 * delegate and one string delegate serve all three fields. Unknown keys are skipped, so extra
 * server fields do not stop parsing.
 */
package com.jalvera.london.ui.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated from [RequirementModel.BidError].
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "NAME_SHADOWING", "unused")
public class RequirementModel_BidErrorJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequirementModel.BidError>() {
  /**
   * 47 is 21 characters for the prefix, plus 25 for the nested class name, plus 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("RequirementModel.BidError").append(')')
    }

  /**
   * The positions 0 to 2 are what selectName returns and what the when branches below match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionRequired", "errorTitle",
      "errorDescription")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "actionRequired")

  /**
   * This one adapter is used for reading and writing both dialogTitle and dialogText.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dialogTitle")

  public override fun fromJson(reader: JsonReader): RequirementModel.BidError {
    var actionRequired: Boolean? = null
    var dialogTitle: String? = null
    var dialogText: String? = null

    reader.beginObject()
    // Absent keys keep their null start values; for a repeated key, the last value read wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionRequired = booleanAdapter.fromJson(reader)
        1 -> dialogTitle = stringAdapter.fromJson(reader)
        2 -> dialogText = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequirementModel.BidError(
        actionRequired = actionRequired,
        dialogTitle = dialogTitle,
        dialogText = dialogText
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RequirementModel.BidError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionRequired")
    booleanAdapter.toJson(writer, value_.actionRequired)
    // The server names errorTitle and errorDescription are written here, so the output parses back
    // through fromJson into the same fields.
    writer.name("errorTitle")
    stringAdapter.toJson(writer, value_.dialogTitle)
    writer.name("errorDescription")
    stringAdapter.toJson(writer, value_.dialogText)
    writer.endObject()
  }
}
