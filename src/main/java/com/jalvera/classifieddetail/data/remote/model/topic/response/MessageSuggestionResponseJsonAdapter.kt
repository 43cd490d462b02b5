/*
 * Converts MessageSuggestionResponse to and from a JSON object with the single key sections, a
 * list read element by element as MessageSuggestionSection. Other keys are skipped. A bit mask
 * tells fromJson whether sections appeared. If it did not, a reflectively found and cached
 * constructor applies the property's default.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.response

import com.jalvera.classifieddetail.data.remote.model.topic.entity.MessageSuggestionSection
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageSuggestionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MessageSuggestionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val sectionsAdapter: JsonAdapter<List<MessageSuggestionSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MessageSuggestionSection::class.java), setOf(), "sections")

  @Volatile
  private var constructorCache: Constructor<MessageSuggestionResponse>? = null

  @Suppress("CheckResult", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("MessageSuggestionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MessageSuggestionResponse {
    // Only bit 0 is used. It is cleared when sections is read, even when the value is null.
    var mask0 = -1
    var sections: List<MessageSuggestionSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          sections = sectionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means sections was present. An empty object {} leaves the mask at -1, which takes
    // the reflective path and uses the default for sections.
    return if (mask0 == 0xfffffffe.toInt()) {
      MessageSuggestionResponse(
        sections = sections
      )
    } else {
      // Missing properties: the synthetic constructor applies defaults for bits still set in the mask
      val localConstructor: Constructor<MessageSuggestionResponse> = this.constructorCache ?:
          MessageSuggestionResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      // Arguments are the list, the mask and a null marker; the constructor applies the default
      // only if bit 0 is still set.
      localConstructor.newInstance(
          sections,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: MessageSuggestionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    // The list adapter handles null and each element, so this key is always emitted in the same
    // position.
    sectionsAdapter.toJson(writer, value.sections)
    writer.endObject()
  }
}
