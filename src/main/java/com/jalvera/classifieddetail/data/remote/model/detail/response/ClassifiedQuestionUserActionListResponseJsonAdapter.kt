/*
 * Converts ClassifiedQuestionUserActionListResponse to and from a JSON object whose only
 * recognised key, userActionInfos, holds a list of user actions. Moshi resolves a
 * ClassifiedQuestionUserAction adapter for the parameterized List type, and that adapter parses
 * each element, so the rule that key and text are required applies to every element. All other
 * keys are skipped.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@StabilityInferred(parameters = 0)
public class ClassifiedQuestionUserActionListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedQuestionUserActionListResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userActionInfos")

  private val nullableListOfClassifiedQuestionUserActionAdapter:
      JsonAdapter<List<ClassifiedQuestionUserAction>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ClassifiedQuestionUserAction::class.java), emptySet(), "userActionInfos")

  override fun fromJson(reader: JsonReader): ClassifiedQuestionUserActionListResponse {
    // No mask is kept. An absent key and an explicit null both leave this null, and the
    // constructor always receives it explicitly.
    var userActionInfos: List<ClassifiedQuestionUserAction>? = null
    reader.beginObject()
    while (true) {
      if (!reader.hasNext()) {
        break
      }
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> userActionInfos = nullableListOfClassifiedQuestionUserActionAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ClassifiedQuestionUserActionListResponse(
      userActionInfos = userActionInfos
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedQuestionUserActionListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userActionInfos")
    // The key is written whether or not the list is null; a null list reaches the writer as a null
    // value.
    nullableListOfClassifiedQuestionUserActionAdapter.toJson(writer, value_.userActionInfos)
    writer.endObject()
  }

  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ClassifiedQuestionUserActionListResponse").append(')')
  }
}
