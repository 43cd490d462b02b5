/*
 * Converts ClassifiedQuestionUserAction to and from a JSON object with two required string keys,
 * key and text, both handled by one String adapter. There is no mask or default path: fromJson
 * calls the constructor directly and fails when either key is null or absent.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@StabilityInferred(parameters = 0)
public class ClassifiedQuestionUserActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedQuestionUserAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun fromJson(reader: JsonReader): ClassifiedQuestionUserAction {
    var key: String? = null
    var text: String? = null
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
        0 -> {
          // A JSON null for key fails at once with unexpectedNull. An absent key is caught later
          // by missingProperty, so the two errors stay distinct.
          key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          // If key or text appears more than once in the object, the later value overwrites the
          // earlier one.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a"} reads key, leaves text null, and throws missingProperty for text here
    // after the whole object has been consumed.
    return ClassifiedQuestionUserAction(
      key = key ?: throw Util.missingProperty("key", "key", reader),
      text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedQuestionUserAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClassifiedQuestionUserAction").append(')')
  }
}
