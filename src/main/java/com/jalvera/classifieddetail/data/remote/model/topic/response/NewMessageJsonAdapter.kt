/*
 * Converts NewMessage, a 24-property message record, to and from a JSON object. Each property has
 * its own key, and only a handful of adapters are shared across properties of the same type.
 * fromJson reads keys in any order and skips unknown ones. It clears one mask bit per key seen, so
 * a complete object is built directly, while any missing key sends construction through a cached
 * reflective constructor that applies defaults. toJson writes all 24 keys in the same order as the
 * options list.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.response

import com.jalvera.model.message.topic.entity.MessageFlag
import com.jalvera.model.message.topic.entity.MessageModerationProblemType
import com.jalvera.classifieddetail.data.remote.model.topic.entity.MessageUserInfo
import com.jalvera.model.message.topic.entity.NewUserMessageStatus
import com.jalvera.model.message.topic.entity.TopicType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

public class NewMessageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NewMessage>() {
  /**
   * Index i in this list is both the value selectName returns and the mask bit cleared. "id" is
   * bit 0 and "userFlag" is bit 23, so inserting or reordering names must keep fromJson's branches
   * and masks aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "contentId",
      "contentPreview", "readReceipt", "ownerId", "senderId", "date", "status", "unread",
      "threadId", "content", "from", "relatedId", "relatedType", "senderName", "storeId", "flags",
      "secureTrade", "oldMessageId", "logicalShardId", "rejectReasons", "correspondentUser",
      "recipientId", "userFlag")

  /**
   * This one nullable String adapter reads and writes all eight string properties: id, contentId,
   * contentPreview, readReceipt, content, senderName, logicalShardId and userFlag.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "id")

  /**
   * This nullable Long adapter is shared by ownerId, senderId, threadId, relatedId, storeId,
   * oldMessageId and recipientId.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, setOf(),
      "ownerId")

  /**
   * Moshi has no built-in Date adapter, so the Moshi instance passed in must have one registered;
   * otherwise this lookup fails while the adapter is being constructed.
   */
  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(), "date")

  private val statusAdapter: JsonAdapter<NewUserMessageStatus?> =
      moshi.adapter(NewUserMessageStatus::class.java, setOf(), "status")

  /**
   * This one nullable Boolean adapter serves both unread and secureTrade.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "unread")

  /**
   * This adapter reads and writes both from and correspondentUser, which share the MessageUserInfo
   * type.
   */
  private val messageUserInfoAdapter: JsonAdapter<MessageUserInfo?> =
      moshi.adapter(MessageUserInfo::class.java, setOf(), "from")

  private val relatedTypeAdapter: JsonAdapter<TopicType?> =
      moshi.adapter(TopicType::class.java, setOf(), "relatedType")

  private val flagsAdapter: JsonAdapter<List<MessageFlag>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MessageFlag::class.java), setOf(),
      "flags")

  private val rejectReasonsAdapter: JsonAdapter<List<MessageModerationProblemType>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MessageModerationProblemType::class.java), setOf(), "rejectReasons")

  @Volatile
  private var constructorCache: Constructor<NewMessage>? = null

  @Suppress("CheckResult", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("NewMessage").append(')')
  }

  override fun fromJson(reader: JsonReader): NewMessage {
    // All 32 bits start set and each of the 24 keys clears one. Bits 24 to 31 are never touched
    // and stay set.
    var mask0 = -1
    var id: String? = null
    var contentId: String? = null
    var contentPreview: String? = null
    var readReceipt: String? = null
    var ownerId: Long? = null
    var senderId: Long? = null
    var date: Date? = null
    var status: NewUserMessageStatus? = null
    var unread: Boolean? = null
    var threadId: Long? = null
    var content: String? = null
    var from: MessageUserInfo? = null
    var relatedId: Long? = null
    var relatedType: TopicType? = null
    var senderName: String? = null
    var storeId: Long? = null
    var flags: List<MessageFlag>? = null
    var secureTrade: Boolean? = null
    var oldMessageId: Long? = null
    var logicalShardId: String? = null
    var rejectReasons: List<MessageModerationProblemType>? = null
    var correspondentUser: MessageUserInfo? = null
    var recipientId: Long? = null
    var userFlag: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Every property is nullable, so no branch rejects a JSON null. A present null still clears
      // its bit and overrides the default.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          contentId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          contentPreview = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          readReceipt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          ownerId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          senderId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // Key index 6 clears bit 6 (0x40), so 0xffffffbf has only that bit cleared. The same
          // pattern runs through index 23.
          date = dateAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          unread = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          threadId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          content = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          from = messageUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          relatedId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          relatedType = relatedTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          senderName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          storeId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          flags = flagsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          secureTrade = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          oldMessageId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          logicalShardId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          rejectReasons = rejectReasonsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          correspondentUser = messageUserInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          recipientId = longAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          // The last key, index 23, clears bit 23 (0x00800000), which completes the 24 low bits
          // that the final check expects cleared.
          userFlag = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
      }
    }
    reader.endObject()
    // 0xff000000 has exactly the low 24 bits cleared, so all keys were present. JSON lacking only
    // userFlag ends at 0xff800000, which fails this check, and the constructor below then applies
    // userFlag's default.
    return if (mask0 == 0xff000000.toInt()) {
      NewMessage(
        id = id,
        contentId = contentId,
        contentPreview = contentPreview,
        readReceipt = readReceipt,
        ownerId = ownerId,
        senderId = senderId,
        date = date,
        status = status,
        unread = unread,
        threadId = threadId,
        content = content,
        from = from,
        relatedId = relatedId,
        relatedType = relatedType,
        senderName = senderName,
        storeId = storeId,
        flags = flags,
        secureTrade = secureTrade,
        oldMessageId = oldMessageId,
        logicalShardId = logicalShardId,
        rejectReasons = rejectReasons,
        correspondentUser = correspondentUser,
        recipientId = recipientId,
        userFlag = userFlag
      )
    } else {
      // Missing properties: the synthetic constructor applies defaults for bits still set in the mask
      val localConstructor: Constructor<NewMessage> = this.constructorCache ?:
          NewMessage::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
          Date::class.java, NewUserMessageStatus::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, MessageUserInfo::class.java,
          Long::class.javaObjectType, TopicType::class.java, String::class.java,
          Long::class.javaObjectType, List::class.java, Boolean::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, List::class.java,
          MessageUserInfo::class.java, Long::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorCache = it }
      // Values are passed in the same order as the parameter types looked up above, followed by
      // the mask and a null marker. Adding a property means updating both lists and the options
      // together.
      localConstructor.newInstance(
          id,
          contentId,
          contentPreview,
          readReceipt,
          ownerId,
          senderId,
          date,
          status,
          unread,
          threadId,
          content,
          from,
          relatedId,
          relatedType,
          senderName,
          storeId,
          flags,
          secureTrade,
          oldMessageId,
          logicalShardId,
          rejectReasons,
          correspondentUser,
          recipientId,
          userFlag,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: NewMessage?) {
    // A null value throws before writing begins. A nullable NewMessage needs the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All 24 names are written even when a value is null. Whether the null appears in the output
    // is up to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("contentId")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("contentPreview")
    stringAdapter.toJson(writer, value.contentPreview)
    writer.name("readReceipt")
    stringAdapter.toJson(writer, value.readReceipt)
    writer.name("ownerId")
    longAdapter.toJson(writer, value.ownerId)
    writer.name("senderId")
    longAdapter.toJson(writer, value.senderId)
    writer.name("date")
    dateAdapter.toJson(writer, value.date)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("unread")
    booleanAdapter.toJson(writer, value.unread)
    writer.name("threadId")
    longAdapter.toJson(writer, value.threadId)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("from")
    messageUserInfoAdapter.toJson(writer, value.from)
    writer.name("relatedId")
    longAdapter.toJson(writer, value.relatedId)
    writer.name("relatedType")
    relatedTypeAdapter.toJson(writer, value.relatedType)
    writer.name("senderName")
    stringAdapter.toJson(writer, value.senderName)
    writer.name("storeId")
    longAdapter.toJson(writer, value.storeId)
    writer.name("flags")
    flagsAdapter.toJson(writer, value.flags)
    writer.name("secureTrade")
    booleanAdapter.toJson(writer, value.secureTrade)
    writer.name("oldMessageId")
    longAdapter.toJson(writer, value.oldMessageId)
    writer.name("logicalShardId")
    stringAdapter.toJson(writer, value.logicalShardId)
    writer.name("rejectReasons")
    rejectReasonsAdapter.toJson(writer, value.rejectReasons)
    writer.name("correspondentUser")
    messageUserInfoAdapter.toJson(writer, value.correspondentUser)
    writer.name("recipientId")
    longAdapter.toJson(writer, value.recipientId)
    writer.name("userFlag")
    stringAdapter.toJson(writer, value.userFlag)
    writer.endObject()
  }
}
