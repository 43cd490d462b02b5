/*
 * Converts SaveTopicNewMessage to and from a JSON object with the keys threadId, content and
 * recipientId. fromJson records in a bit mask which keys appeared. If all three appeared it calls
 * the constructor directly; otherwise it uses a default-applying constructor found once by
 * reflection and then cached. toJson always writes the three keys in the same order.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveTopicNewMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveTopicNewMessage>() {
  /**
   * The position of each name is the index selectName returns, and that index also picks the mask
   * bit cleared in fromJson, so reordering these names shifts both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("threadId", "content",
      "recipientId")

  /**
   * This single nullable Long adapter serves both threadId and recipientId.
   */
  private val threadIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      setOf(), "threadId")

  private val contentAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "content")

  @Volatile
  private var constructorCache: Constructor<SaveTopicNewMessage>? = null

  @Suppress("CheckResult", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SaveTopicNewMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveTopicNewMessage {
    // All bits start set, and reading key i clears bit i. A key present with an explicit null
    // still clears its bit, so the null replaces the property's default.
    var mask0 = -1
    var threadId: Long? = null
    var content: String? = null
    var recipientId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          threadId = threadIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          content = contentAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          recipientId = threadIdAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared, meaning all three keys were seen. JSON with only
    // threadId and content leaves 0xfffffffc, so the reflective path applies recipientId's
    // default.
    return if (mask0 == 0xfffffff8.toInt()) {
      SaveTopicNewMessage(
        threadId = threadId,
        content = content,
        recipientId = recipientId
      )
    } else {
      // Missing properties: the synthetic constructor applies defaults for bits still set in the mask
      val localConstructor: Constructor<SaveTopicNewMessage> = this.constructorCache ?:
          SaveTopicNewMessage::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Arguments are the three values, then the mask, then a null marker. Kotlin's
      // default-applying constructor substitutes defaults only where the parameter's bit is still
      // set.
      localConstructor.newInstance(
          threadId,
          content,
          recipientId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SaveTopicNewMessage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("threadId")
    threadIdAdapter.toJson(writer, value.threadId)
    writer.name("content")
    contentAdapter.toJson(writer, value.content)
    writer.name("recipientId")
    threadIdAdapter.toJson(writer, value.recipientId)
    writer.endObject()
  }
}
