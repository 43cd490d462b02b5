/*
 * Converts QuestionAnswerRequest to and from a JSON object with Moshi. fromJson walks the object
 * once, matching each key against an options table and reading its value with a shared Int adapter
 * or a Direction adapter. prevQuestionId, direction and classifiedId are required, but pagingSize
 * may be missing. A bit mask records whether pagingSize was read, which decides between the plain
 * constructor and the defaults-aware one, cached after its first reflective lookup. toJson writes
 * all four keys in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.request.questionanswer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class QuestionAnswerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QuestionAnswerRequest>() {

    /**
     * The order here must match the when branches in fromJson: selectName returns 0 for
     * prevQuestionId through 3 for pagingSize, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "prevQuestionId",
        "direction",
        "classifiedId",
        "pagingSize"
    )


    /**
     * This one Int adapter serves prevQuestionId, classifiedId and pagingSize, both for reading
     * and for writing.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "prevQuestionId"
    )


    private val directionAdapter: JsonAdapter<Direction> = moshi.adapter(
        Direction::class.java, emptySet(),
        "direction"
    )

    /**
     * This is filled on the first read that lacks pagingSize. It is volatile so a reference stored
     * by one thread is seen by others; concurrent first reads may each look it up and store the
     * same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<QuestionAnswerRequest>? = null


    override fun fromJson(reader: JsonReader): QuestionAnswerRequest {
        // This holds pagingSize. The initial 0 is only passed on when the key is absent, and then
        // the defaults-aware constructor ignores it.
        var result: Int? = 0
        reader.beginObject()
        // All bits set means pagingSize is still unset. Reading it clears bit 3 (value 8), which
        // gives -9.
        var mask0 = -1
        var prevQuestionId: Int? = null
        var direction: Direction? = null
        var classifiedId: Int? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value wins. An explicit JSON null throws at once
            // instead of reaching the missing-property check.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    prevQuestionId = intAdapter.fromJson(reader)
                    if (prevQuestionId == null) {
                        throw Util.unexpectedNull("prevQuestionId", "prevQuestionId", reader)
                    }
                }
                1 -> {
                    direction = directionAdapter.fromJson(reader)
                    if (direction == null) {
                        throw Util.unexpectedNull("direction", "direction", reader)
                    }
                }
                2 -> {
                    classifiedId = intAdapter.fromJson(reader)
                    if (classifiedId == null) {
                        throw Util.unexpectedNull("classifiedId", "classifiedId", reader)
                    }
                }

                3 -> {
                    result = intAdapter.fromJson(reader)
                    if (result == null) {
                        throw Util.unexpectedNull("pagingSize", "pagingSize", reader)
                    }
                    mask0 = mask0 and (0xFFFFFFFF.toInt() xor 0x00000008)
                }

            }
        }
        reader.endObject()
        // Bit 3 cleared means pagingSize was read; otherwise the synthetic constructor fills in its default.
        if (mask0 == 0xFFFFFFFF.toInt() xor 0x00000008) {
            // Every value is present here; result!! cannot fail because a null pagingSize already
            // threw.
            return QuestionAnswerRequest(
                prevQuestionId ?: throw Util.missingProperty("prevQuestionId", "prevQuestionId", reader),
                direction ?: throw Util.missingProperty("direction", "direction", reader),
                classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
                result!!
            )
        } else {
            var constructor = this.cachedConstructor
            if (constructor == null) {
                // The signature is the four property types, followed by the int mask and the
                // marker type that Kotlin appends to a constructor with default arguments.
                constructor = QuestionAnswerRequest::class.java.getDeclaredConstructor(
                    *arrayOf(
                        Int::class.javaPrimitiveType!!,
                        Direction::class.java,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                )
                this.cachedConstructor = constructor
            }
            // With mask -1, bit 3 is set, so the declared default replaces the 0 in result. The
            // trailing null fills the marker slot.
            return constructor.newInstance(
                prevQuestionId ?: throw Util.missingProperty("prevQuestionId", "prevQuestionId", reader),
                direction ?: throw Util.missingProperty("direction", "direction", reader),
                classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: QuestionAnswerRequest?) {
        // Null is rejected; callers that may pass null must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("prevQuestionId")
            intAdapter.toJson(writer, value.prevQuestionId)
            writer.name("direction")
            directionAdapter.toJson(writer, value.direction)
            writer.name("classifiedId")
            intAdapter.toJson(writer, value.classifiedId)
            writer.name("pagingSize")
            intAdapter.toJson(writer, value.pagingSize)
            writer.endObject()
        }
    }

    override fun toString(): String {

        // 43 is the exact result length: a 21-character prefix, the 21-character class name and
        // the closing parenthesis.
        return (43).let {
            StringBuilder(it).append("GeneratedJsonAdapter(")
                .append("QuestionAnswerRequest").append(')').toString()
        }
    }
}
