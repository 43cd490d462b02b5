/*
 * Maps MessageUserSuggestion to and from a JSON object with the keys userId and fullname. fromJson
 * notes in mask0 which keys were read. It calls the plain constructor when both appear, and
 * otherwise the cached reflected default-argument constructor. toJson writes both names.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MessageUserSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MessageUserSuggestion>() {
  public override fun toString(): String = ("GeneratedJsonAdapter(" + "MessageUserSuggestion" + ")")

  private val options: JsonReader.Options = JsonReader.Options.of("userId", "fullname")

  /**
   * userId is a primitive Long, so a JSON null makes fromJson throw instead of becoming null.
   */
  private val userIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "userId")

  private val fullnameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "fullname")

  public override fun fromJson(reader: JsonReader): MessageUserSuggestion {
    // 0L is only a placeholder. If userId is absent, bit 0 stays set and the constructor's own
    // default replaces it.
    var userId: Long = 0L
    var fullname: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) { when (reader.selectName(options)) {
      0 -> {
          userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      1 -> {
          fullname = fullnameAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
    } }
    reader.endObject()
    // 0xFFFFFFFC means both bit 0 and bit 1 were cleared. With only fullname read, the mask is
    // 0xFFFFFFFE and the defaults constructor is used.
    if (mask0 == 0xfffffffc.toInt()) {
      return MessageUserSuggestion(
          userId = userId,
          fullname = fullname
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MessageUserSuggestion> = this.constructorRef ?:
          MessageUserSuggestion::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          userId,
          fullname,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MessageUserSuggestion?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("userId")
    // userId is always written as a number, while fullname may be null.
    userIdAdapter.toJson(writer, value.userId)
    writer.name("fullname")
    fullnameAdapter.toJson(writer, value.fullname)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<MessageUserSuggestion>? = null
}
