/*
 * Converts a MessageSuggestionSection to and from a JSON object with the keys type, key,
 * valueAttribute and suggestions. suggestions is a list of MessageUserSuggestion, and Moshi
 * resolves an adapter that handles each element through that type. fromJson reads keys in any
 * order, ignores unknown ones and records in mask0 which of the four it saw. A full set uses the
 * direct constructor, and a partial set uses the reflected default-argument constructor cached in
 * constructorRef. toJson writes the four names in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.entity

import com.jalvera.model.message.topic.entity.MessageSuggestionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageSuggestionSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageSuggestionSection>() {
  public override fun toString(): String = ("GeneratedJsonAdapter(" +
      "MessageSuggestionSection" + ")")

  private val options: JsonReader.Options = JsonReader.Options.of("type", "key", "valueAttribute",
      "suggestions")

  private val typeAdapter: JsonAdapter<MessageSuggestionType?> =
      moshi.adapter(MessageSuggestionType::class.java, emptySet(), "type")

  private val keyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi builds an adapter for
   * List<MessageUserSuggestion> instead of one for a raw List.
   */
  private val suggestionsAdapter: JsonAdapter<List<MessageUserSuggestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageUserSuggestion::class.java),
      emptySet(), "suggestions")

  public override fun fromJson(reader: JsonReader): MessageSuggestionSection {
    var type: MessageSuggestionType? = null
    var key: String? = null
    var valueAttribute: String? = null
    var suggestions: List<MessageUserSuggestion>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) { when (reader.selectName(options)) {
      0 -> {
          type = typeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      1 -> {
          key = keyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      2 -> {
          // valueAttribute shares the String adapter built for key.
          valueAttribute = keyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      3 -> {
          suggestions = suggestionsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
    } }
    reader.endObject()
    // Only input with all four keys present gives 0xFFFFFFF0. For example, missing suggestions
    // leaves bit 3 set and gives 0xFFFFFFF8, so the defaults constructor supplies suggestions. A
    // key present with JSON null still clears its bit, so null is passed instead of the default.
    if (mask0 == 0xfffffff0.toInt()) {
      return MessageSuggestionSection(
          type = type,
          key = key,
          valueAttribute = valueAttribute,
          suggestions = suggestions
      )
    } else {
      // The lookup lists the four field types, then an int mask, then the marker parameter. This
      // list must match the class's defaults constructor, or getDeclaredConstructor throws
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageSuggestionSection> = this.constructorRef ?:
          MessageSuggestionSection::class.java.getDeclaredConstructor(MessageSuggestionType::class.java,
          String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          type,
          key,
          valueAttribute,
          suggestions,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MessageSuggestionSection?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("valueAttribute")
    keyAdapter.toJson(writer, value.valueAttribute)
    writer.name("suggestions")
    suggestionsAdapter.toJson(writer, value.suggestions)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<MessageSuggestionSection>? = null
}
