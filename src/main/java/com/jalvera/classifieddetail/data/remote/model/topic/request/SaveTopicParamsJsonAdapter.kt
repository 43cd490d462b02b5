/*
 * Converts SaveTopicParams to and from a JSON object with the keys relatedType, relatedId and
 * messages, where messages is a list read and written element by element as SaveTopicNewMessage.
 * fromJson tracks present keys in a bit mask. If all keys are present it builds the object
 * directly; otherwise a cached reflective constructor fills in defaults. relatedId is the one
 * property that rejects an explicit JSON null.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.request

import com.jalvera.model.message.topic.entity.TopicType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SaveTopicParamsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SaveTopicParams>() {
  private val options: JsonReader.Options = JsonReader.Options.of("relatedType", "relatedId",
      "messages")

  private val relatedTypeAdapter: JsonAdapter<TopicType?> =
      moshi.adapter(TopicType::class.java, setOf(), "relatedType")

  /**
   * This adapter is for non-null Long, so reading a JSON null gives null here. The null is then
   * turned into an error in fromJson.
   */
  private val relatedIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(),
      "relatedId")

  private val messagesAdapter: JsonAdapter<List<SaveTopicNewMessage>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SaveTopicNewMessage::class.java),
      setOf(), "messages")

  @Volatile
  private var constructorCache: Constructor<SaveTopicParams>? = null

  @Suppress("CheckResult", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("SaveTopicParams").append(')')
  }

  override fun fromJson(reader: JsonReader): SaveTopicParams {
    var mask0 = -1
    var relatedType: TopicType? = null
    // 0L is only an initial value. If relatedId is absent, bit 1 stays set and the
    // default-applying constructor uses the property's default instead.
    var relatedId: Long = 0L
    var messages: List<SaveTopicNewMessage>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          relatedType = relatedTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit "relatedId": null throws a JsonDataException naming the property and the
          // reader's path, unlike the other two keys, which accept null.
          relatedId = relatedIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relatedId",
              "relatedId", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          messages = messagesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The object is built directly only when bits 0 to 2 are all cleared. For example,
    // {"relatedId":5} leaves 0xfffffffa, with bits 0 and 2 set, so defaults fill relatedType and
    // messages.
    return if (mask0 == 0xfffffff8.toInt()) {
      SaveTopicParams(
        relatedType = relatedType,
        relatedId = relatedId,
        messages = messages
      )
    } else {
      // Missing properties: the synthetic constructor applies defaults for bits still set in the mask
      val localConstructor: Constructor<SaveTopicParams> = this.constructorCache ?:
          SaveTopicParams::class.java.getDeclaredConstructor(TopicType::class.java,
          Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // relatedId is passed where the looked-up constructor expects a primitive long, matching the
      // non-null Kotlin Long property.
      localConstructor.newInstance(
          relatedType,
          relatedId,
          messages,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SaveTopicParams?) {
    // A null value is rejected at once, before anything is written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("relatedType")
    relatedTypeAdapter.toJson(writer, value.relatedType)
    writer.name("relatedId")
    relatedIdAdapter.toJson(writer, value.relatedId)
    writer.name("messages")
    messagesAdapter.toJson(writer, value.messages)
    writer.endObject()
  }
}
