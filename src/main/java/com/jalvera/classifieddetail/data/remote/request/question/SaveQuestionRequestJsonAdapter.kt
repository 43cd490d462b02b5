/*
 * Reads and writes SaveQuestionRequest as a JSON object with three String fields and two Boolean
 * fields. One String adapter and one Boolean adapter, both taken from the given Moshi, serve all
 * five fields. fromJson fills nullable locals in whatever order the keys appear, skips keys it
 * does not know, and after the closing brace requires all five to be present. toJson writes them
 * in a fixed order. Because no field is treated as optional, the result is always built through
 * the constructor directly, with no mask or reflection.
 */
package com.jalvera.classifieddetail.data.remote.request.question

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
internal class SaveQuestionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SaveQuestionRequest>() {

  /**
   * The list order gives selectName indices 0 to 4, and the when branches below depend on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("classifiedId", "text",
      "preparedQuestion", "preparedQuestionType", "checkSharingPersonalInformation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classifiedId")

  /**
   * This adapter serves both preparedQuestion and checkSharingPersonalInformation. It expects JSON
   * true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "preparedQuestion")

  /**
   * 41 is the exact length: 21 for the prefix, 19 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SaveQuestionRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveQuestionRequest {
    var classifiedId: String? = null
    var text: String? = null
    var preparedQuestion: Boolean? = null
    var preparedQuestionType: String? = null
    var checkSharingPersonalInformation: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null for any field throws
      // unexpectedNull immediately rather than being treated as absent.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unrecognised keys are dropped together with their whole value, so unexpected extra
          // fields are tolerated.
          reader.skipValue()
        }
        0 -> classifiedId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("classifiedId", "classifiedId", reader)

        1 -> text = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("text", "text", reader)

        2 -> preparedQuestion = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("preparedQuestion", "preparedQuestion", reader)

        3 -> preparedQuestionType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("preparedQuestionType", "preparedQuestionType", reader)

        4 -> checkSharingPersonalInformation = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("checkSharingPersonalInformation",
                "checkSharingPersonalInformation", reader)

      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so if both text and preparedQuestion are
    // absent, the error names text.
    return SaveQuestionRequest(
        classifiedId = classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        preparedQuestion = preparedQuestion ?: throw Util.missingProperty("preparedQuestion", "preparedQuestion",
            reader),
        preparedQuestionType = preparedQuestionType ?: throw Util.missingProperty("preparedQuestionType",
            "preparedQuestionType", reader),
        checkSharingPersonalInformation = checkSharingPersonalInformation ?: throw Util.missingProperty(
            "checkSharingPersonalInformation", "checkSharingPersonalInformation", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SaveQuestionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in this order no matter how the input was ordered. Both Booleans are
    // always written, so the output never omits a field.
    writer.beginObject()
    writer.name("classifiedId")
    stringAdapter.toJson(writer, value_.classifiedId)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("preparedQuestion")
    booleanAdapter.toJson(writer, value_.preparedQuestion)
    writer.name("preparedQuestionType")
    stringAdapter.toJson(writer, value_.preparedQuestionType)
    writer.name("checkSharingPersonalInformation")
    booleanAdapter.toJson(writer, value_.checkSharingPersonalInformation)
    writer.endObject()
  }
}
