/*
 * Reads and writes Question objects as JSON objects with six keys, handing each value to a Moshi
 * adapter fetched once in the constructor. fromJson collects values into locals and tracks in an
 * int mask which keys were present. When all six appear it calls Question's constructor directly;
 * otherwise it calls a cached default-argument constructor so that absent properties take
 * Question's own defaults. toJson writes all six keys in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {
    @Volatile
    private var constructorRef: Constructor<Question>? = null

    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user", "createDate",
            "updateDate", "text", "preparedQuestion")

    /**
     * This adapter also reads createDate and updateDate; the name argument only labels Moshi's
     * lookup errors.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "id")

    private val userAdapter: JsonAdapter<QuestionAnswersUser?> =
            moshi.adapter(QuestionAnswersUser::class.java, emptySet(),
            "user")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "preparedQuestion")

    override fun fromJson(reader: JsonReader): Question {
        var id: Long? = null
        var user: QuestionAnswersUser? = null
        var createDate: Long? = null
        var updateDate: Long? = null
        var text: String? = null
        var preparedQuestion: Boolean = false
        // A bit stays set for each field missing from the JSON, so the constructor uses its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown name is dropped together with its whole value, nested objects
                    // included, which keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    user = userAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    createDate = longAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    updateDate = longAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    text = stringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // preparedQuestion is the only property that cannot hold null, so a JSON null
                    // raises Moshi's unexpected-null error here instead of storing false.
                    preparedQuestion = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preparedQuestion", "preparedQuestion",
                                    reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // The six keys clear bits 0x1 through 0x20, so -1 with all six cleared is -64. If only
        // "text" was absent, the mask is -48, and bit 0x10 tells the constructor to default text.
        if (mask == -64) {
            return Question(
                    id = id,
                    user = user,
                    createDate = createDate,
                    updateDate = updateDate,
                    text = text,
                    preparedQuestion = preparedQuestion
            )
        }
        // The lookup uses the six property types plus an int mask and Moshi's marker class,
        // matching the extra parameters Kotlin adds for default arguments. The trailing null in
        // newInstance fills the marker slot.
        val localConstructor = constructorRef ?: Question::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, QuestionAnswersUser::class.java,
                Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
                Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(id, user, createDate, updateDate, text,
                preparedQuestion, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            // Null input throws; wrapping this adapter with nullSafe() writes JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.name("createDate")
        longAdapter.toJson(writer, value_.createDate)
        writer.name("updateDate")
        longAdapter.toJson(writer, value_.updateDate)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("preparedQuestion")
        booleanAdapter.toJson(writer, value_.preparedQuestion)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Question")
        append(')')
    }
}
