/*
 * Turns QuestionAnswerFlag into and out of a JSON object of five boolean keys, all read and
 * written with a single primitive Boolean adapter from Moshi. fromJson rejects a JSON null for any
 * of the five keys, and each key it reads clears one bit in a mask. If all five were read it calls
 * the five-argument primary constructor. Otherwise it uses a reflected eight-parameter defaults
 * constructor, cached in constructorRef, that receives a sixth boolean the JSON never supplies.
 * toJson writes only the five named keys, so the model's sixth property never appears in the
 * output.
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
class QuestionAnswerFlagJsonAdapter : JsonAdapter<QuestionAnswerFlag> {
    val options: JsonReader.Options
    /**
     * Requested for the primitive boolean type, so a JSON null is never turned into a Boolean;
     * each branch still guards the result with Util.unexpectedNull.
     */
    val booleanAdapter: JsonAdapter<Boolean>

    /**
     * Looked up once by fromJson and reused; volatile makes the cached reference visible across
     * threads.
     */
    @Volatile
    var constructorRef: Constructor<QuestionAnswerFlag>? = null
    public constructor(moshi: Moshi) {
        options = JsonReader.Options.of(
            "showAllQuestions",
            "noQuestionYet",
            "hasManyUnansweredQuestion",
            "isOwner",
            "isLoggedIn"
        )
        val emptySet = emptySet<Annotation>()
        booleanAdapter =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet, "showAllQuestions")
    }

    override fun fromJson(reader: JsonReader): QuestionAnswerFlag {
        var constructor: Constructor<QuestionAnswerFlag>?
        reader.beginObject()
        // Bit n marks the key at options index n: 0 showAllQuestions through 4 isLoggedIn. All
        // five read gives -1 and -2 and -3 and -5 and -9 and -17 = -32.
        var mask0 = -1
        // These false values are placeholders for keys that may never arrive; for those keys the
        // mask bit stays set and the constructor uses the declared default.
        var showAllQuestions: Boolean = false
        var noQuestionYet: Boolean = false
        var hasManyUnansweredQuestion: Boolean = false
        var isOwner: Boolean = false
        var isLoggedIn: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Names outside the five options are skipped along with their values.
                    reader.skipValue()
                }

                0 -> {
                    val _raw_showAllQuestions = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "showAllQuestions", "showAllQuestions", reader
                        )
                    showAllQuestions = _raw_showAllQuestions
                    mask0 = mask0 and -2
                }

                1 -> {
                    val _raw_noQuestionYet = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("noQuestionYet", "noQuestionYet", reader)
                    noQuestionYet = _raw_noQuestionYet
                    mask0 = mask0 and -3
                }

                2 -> {
                    val _raw_hasManyUnansweredQuestion = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hasManyUnansweredQuestion", "hasManyUnansweredQuestion",
                            reader
                        )
                    hasManyUnansweredQuestion = _raw_hasManyUnansweredQuestion
                    mask0 = mask0 and -5
                }

                3 -> {
                    val _raw_isOwner = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOwner", "isOwner", reader)
                    isOwner = _raw_isOwner
                    mask0 = mask0 and -9
                }

                4 -> {
                    val _raw_isLoggedIn = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isLoggedIn", "isLoggedIn", reader)
                    isLoggedIn = _raw_isLoggedIn
                    // If the object lacks only isLoggedIn, the mask ends as -16, and bit 4 asks
                    // for isLoggedIn's default.
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly
        if (mask0 == -32) {
            return QuestionAnswerFlag(
                showAllQuestions,
                noQuestionYet,
                hasManyUnansweredQuestion,
                isOwner,
                isLoggedIn
            )
        }
        constructor = this.constructorRef
        if (constructor == null) {
            val clazz = QuestionAnswerFlag::class.java
            // There are eight slots: six booleans, the int mask, and the defaults-constructor
            // marker. The order and count must match the declared constructor, or the lookup
            // throws NoSuchMethodException.
            val params = arrayOfNulls<Class<*>>(8)
            val primitiveType = Boolean::class.javaPrimitiveType
            params[0] = primitiveType
            params[1] = primitiveType
            params[2] = primitiveType
            params[3] = primitiveType
            params[4] = primitiveType
            params[5] = primitiveType
            params[6] = Int::class.javaPrimitiveType
            params[7] = Util.DEFAULT_CONSTRUCTOR_MARKER
            constructor = clazz.getDeclaredConstructor(*params)
            this.constructorRef = constructor
        }
        // The sixth argument is a literal false. Bit 5 of the mask is never cleared, because no
        // key maps to it, so the constructor applies that property's default instead of this
        // false.
        return constructor.newInstance(
            showAllQuestions, noQuestionYet, hasManyUnansweredQuestion,
            isOwner, isLoggedIn, false, mask0 as Any, null
        )
    }

    /**
     * Writes the five keys in the options order; no key is written for the sixth property.
     */
    override fun toJson(writer: JsonWriter, value: QuestionAnswerFlag?) {
        if (value != null) {
            writer.beginObject()
            writer.name("showAllQuestions")
            booleanAdapter.toJson(writer, value.showAllQuestions)
            writer.name("noQuestionYet")
            booleanAdapter.toJson(writer, value.noQuestionYet)
            writer.name("hasManyUnansweredQuestion")
            booleanAdapter.toJson(writer, value.hasManyUnansweredQuestion)
            writer.name("isOwner")
            booleanAdapter.toJson(writer, value.isOwner)
            writer.name("isLoggedIn")
            booleanAdapter.toJson(writer, value.isLoggedIn)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val sb: String
        // 40 covers the whole label: 21 prefix characters, 18 for the model name and the closing
        // parenthesis.
        var sb2 = StringBuilder(40)
        sb2.append("GeneratedJsonAdapter(")
        sb2 = sb2.append("QuestionAnswerFlag")
        sb2.append(')')
        sb = sb2.toString()
        return sb
    }
}
