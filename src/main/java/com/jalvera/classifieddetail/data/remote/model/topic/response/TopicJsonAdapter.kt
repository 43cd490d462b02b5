/*
 * Converts `Topic` objects to and from JSON objects for Moshi, using one delegate adapter per
 * property type. `fromJson` reads keys in any order into local variables and clears one bit of
 * `constructorMask` for each known key it meets. If all fifteen keys were present, it calls the
 * plain constructor. Otherwise it passes the mask to Kotlin's default-argument constructor, so
 * missing properties take their declared defaults. `toJson` writes all fifteen keys in the same
 * fixed order as `options`.
 */
package com.jalvera.classifieddetail.data.remote.model.topic.response

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.classifieddetail.data.remote.model.detail.response.SummaryClassifiedDetail
import com.jalvera.classifieddetail.data.remote.model.risk.FlagMeta
import com.jalvera.classifieddetail.data.remote.model.topic.entity.MessageUserInfo
import com.jalvera.model.message.topic.entity.TopicType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@StabilityInferred(parameters = 0)
class TopicJsonAdapter(moshi: Moshi) : JsonAdapter<Topic>() {
    /**
     * The position of each name here is the index that `selectName` returns and the bit that
     * `fromJson` clears, so the order must match both the `when` branches and the bit constants.
     * For example, "title" is index 3, which maps to bit 0x8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "relatedType",
        "relatedId",
        "title",
        "updateDate",
        "messages",
        "threadCount",
        "classified",
        "entityOwner",
        "messageTemplates",
        "flags",
        "parisAnimationLoop",
        "hasOneClickMessage",
        "classifiedFlags",
        "flagMeta",
    )

    /**
     * Shared by `id` and `relatedId`, since both are nullable boxed `Long` values.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "id",
    )

    private val topicTypeAdapter: JsonAdapter<TopicType?> = moshi.adapter(
        TopicType::class.java,
        emptySet(),
        "relatedType",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "updateDate",
    )

    private val messagesAdapter: JsonAdapter<List<NewMessage>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            NewMessage::class.java,
        ),
        emptySet(),
        "messages",
    )

    /**
     * Shared by `threadCount` and `parisAnimationLoop`.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "threadCount",
    )

    /**
     * Bound to the JSON key "classified", while the local variable is named `classifiedDetail`. In
     * `toJson` the value is read from `value.classified`.
     */
    private val classifiedDetailAdapter: JsonAdapter<SummaryClassifiedDetail?> =
        moshi.adapter(SummaryClassifiedDetail::class.java, emptySet(), "classified")
    private val messageUserInfoAdapter: JsonAdapter<MessageUserInfo?> = moshi.adapter(
        MessageUserInfo::class.java,
        emptySet(),
        "entityOwner",
    )

    /**
     * Used for three properties: `messageTemplates`, `flags` and `classifiedFlags`.
     */
    private val stringListAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "messageTemplates",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "hasOneClickMessage",
    )

    private val flagMetaAdapter: JsonAdapter<FlagMeta?> = moshi.adapter(
        FlagMeta::class.java,
        emptySet(),
        "flagMeta",
    )

    @Volatile
    private var cachedConstructor: Constructor<Topic>? = null

    override fun fromJson(reader: JsonReader): Topic {
        // All 32 bits start set, and each bit means "use the default" for one parameter. Bits
        // above the fifteen parameters are never cleared.
        var constructorMask = -1
        reader.beginObject()
        var id: Long? = null
        var relatedType: TopicType? = null
        var relatedId: Long? = null
        var title: String? = null
        var updateDate: Date? = null
        var messages: List<NewMessage>? = null
        var threadCount: Int? = null
        var classifiedDetail: SummaryClassifiedDetail? = null
        var entityOwner: MessageUserInfo? = null
        var messageTemplates: List<String>? = null
        var flags: List<String>? = null
        var parisAnimationLoop: Int? = null
        var hasOneClickMessage: Boolean? = null
        var classifiedFlags: List<String>? = null
        var flagMeta: FlagMeta? = null
        while (reader.hasNext()) {
            // Returns the key's index in `options`, or -1 for a name not in the list.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, including nested objects, are consumed and
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A key that is present clears its bit even when its value is JSON null, so
                    // the constructor receives whatever the adapter returned instead of the
                    // default. A duplicate key overwrites the earlier value and leaves the mask
                    // unchanged.
                    constructorMask = constructorMask and 0x1.inv()
                }

                1 -> {
                    relatedType = topicTypeAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2.inv()
                }

                2 -> {
                    relatedId = longAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4.inv()
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x8.inv()
                }

                4 -> {
                    updateDate = dateAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x10.inv()
                }

                5 -> {
                    messages = messagesAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x20.inv()
                }

                6 -> {
                    threadCount = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x40.inv()
                }

                7 -> {
                    classifiedDetail = classifiedDetailAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x80.inv()
                }

                8 -> {
                    entityOwner = messageUserInfoAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x100.inv()
                }

                9 -> {
                    messageTemplates = stringListAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x200.inv()
                }

                10 -> {
                    flags = stringListAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x400.inv()
                }

                11 -> {
                    parisAnimationLoop = integerAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x800.inv()
                }

                12 -> {
                    hasOneClickMessage = booleanAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x1000.inv()
                }

                13 -> {
                    classifiedFlags = stringListAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x2000.inv()
                }

                14 -> {
                    flagMeta = flagMetaAdapter.fromJson(reader)
                    constructorMask = constructorMask and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read, so no defaults are needed
        if (constructorMask == 0xFFFF8000.toInt()) {
            return Topic(
                id,
                relatedType,
                relatedId,
                title,
                updateDate,
                messages,
                threadCount,
                classifiedDetail,
                entityOwner,
                messageTemplates,
                flags,
                parisAnimationLoop,
                hasOneClickMessage,
                classifiedFlags,
                flagMeta,
            )
        } else {
            // Synthetic constructor that fills in defaults for the unset bits of the mask
            var constructor = cachedConstructor
            // Two threads may both find the cache empty and both do the lookup. Each stores the
            // constructor for the same signature.
            if (constructor == null) {
                // The fifteen property types in declaration order, then the primitive `int` mask,
                // then the marker type that the Kotlin default-argument constructor takes as its
                // last parameter.
                constructor = Topic::class.java.getDeclaredConstructor(
                    Long::class.javaObjectType,
                    TopicType::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    Date::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    SummaryClassifiedDetail::class.java,
                    MessageUserInfo::class.java,
                    List::class.java,
                    List::class.java,
                    Int::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    List::class.java,
                    FlagMeta::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            }
            // The mask and a null marker follow the fifteen values. For example, if only "id" and
            // "title" were read, the mask is 0xFFFFFFF6, so every parameter except `id` and
            // `title` takes its default.
            return constructor.newInstance(
                id,
                relatedType,
                relatedId,
                title,
                updateDate,
                messages,
                threadCount,
                classifiedDetail,
                entityOwner,
                messageTemplates,
                flags,
                parisAnimationLoop,
                hasOneClickMessage,
                classifiedFlags,
                flagMeta,
                constructorMask,
                null,
            )
        }
    }

    /**
     * Nulls are rejected here rather than written, so callers that need a nullable `Topic` must
     * use `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value: Topic?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written through the same delegate adapter used for reading, so a round
        // trip keeps each value's JSON shape.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("relatedType")
        topicTypeAdapter.toJson(writer, value.relatedType)
        writer.name("relatedId")
        longAdapter.toJson(writer, value.relatedId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("updateDate")
        dateAdapter.toJson(writer, value.updateDate)
        writer.name("messages")
        messagesAdapter.toJson(writer, value.messages)
        writer.name("threadCount")
        integerAdapter.toJson(writer, value.threadCount)
        writer.name("classified")
        classifiedDetailAdapter.toJson(writer, value.classified)
        writer.name("entityOwner")
        messageUserInfoAdapter.toJson(writer, value.entityOwner)
        writer.name("messageTemplates")
        stringListAdapter.toJson(writer, value.messageTemplates)
        writer.name("flags")
        stringListAdapter.toJson(writer, value.flags)
        writer.name("parisAnimationLoop")
        integerAdapter.toJson(writer, value.parisAnimationLoop)
        writer.name("hasOneClickMessage")
        booleanAdapter.toJson(writer, value.hasOneClickMessage)
        writer.name("classifiedFlags")
        stringListAdapter.toJson(writer, value.classifiedFlags)
        writer.name("flagMeta")
        flagMetaAdapter.toJson(writer, value.flagMeta)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Topic)"
    }
}
