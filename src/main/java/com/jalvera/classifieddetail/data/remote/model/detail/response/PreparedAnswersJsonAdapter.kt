/*
 * Reads and writes PreparedAnswers as a JSON object with the string keys "answerText" and
 * "preparedAnswerType", and uses one String adapter from Moshi for both. fromJson tracks which
 * keys appeared in a bitmask. It calls the primary constructor directly only when both keys
 * appeared. Otherwise it calls a reflected defaults constructor, which is cached in constructorRef
 * after the first lookup, so that absent properties get their declared defaults.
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
class PreparedAnswersJsonAdapter : JsonAdapter<PreparedAnswers> {
    val options: JsonReader.Options
    /**
     * Shared by both properties, since both are strings; the "answerText" name passed at creation
     * is only the label Moshi uses for this lookup.
     */
    val stringAdapter: JsonAdapter<String>

    /**
     * Set on the first partial read and reused afterwards; volatile publishes the cached reference
     * to other threads.
     */
    @Volatile
    var constructorRef: Constructor<PreparedAnswers>? = null
    public constructor(moshi: Moshi) {
        options = JsonReader.Options.of("answerText", "preparedAnswerType")
        val emptySet = emptySet<Annotation>()
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "answerText")
    }

    override fun fromJson(reader: JsonReader): PreparedAnswers {
        var constructor: Constructor<PreparedAnswers>?
        reader.beginObject()
        var answerText: String? = null
        var preparedAnswerType: String? = null
        // Bit 0 stands for answerText and bit 1 for preparedAnswerType. A cleared bit means the
        // key was read, even if its value was JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unrecognised keys are skipped entirely, name and value, rather than causing
                    // an error.
                    reader.skipValue()
                }

                0 -> {
                    answerText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    preparedAnswerType = stringAdapter.fromJson(reader)
                    // After both keys the mask is -1 and -2 and -3 = -4. If only answerText
                    // arrived it stays at -2, and bit 1 asks for preparedAnswerType's default.
                    mask0 = mask0 and -3
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly
        if (mask0 == -4) {
            return PreparedAnswers(answerText, preparedAnswerType)
        }
        constructor = this.constructorRef
        if (constructor == null) {
            constructor =
                PreparedAnswers::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructor
        }
        // The mask is boxed to match the int parameter, and null fills the marker slot that only
        // selects this constructor.
        return constructor.newInstance(answerText, preparedAnswerType, mask0 as Any, null)
    }

    /**
     * Both keys are written on every call, in the same order that fromJson lists them.
     */
    override fun toJson(writer: JsonWriter, value: PreparedAnswers?) {
        if (value != null) {
            writer.beginObject()
            writer.name("answerText")
            stringAdapter.toJson(writer, value.answerText)
            writer.name("preparedAnswerType")
            stringAdapter.toJson(writer, value.preparedAnswerType)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val sb: String
        // 37 is the label's exact length: 21 characters of prefix, 15 for the model name and 1 for
        // the closing parenthesis.
        var sb2 = StringBuilder(37)
        sb2.append("GeneratedJsonAdapter(")
        sb2 = sb2.append("PreparedAnswers")
        sb2.append(')')
        sb = sb2.toString()
        return sb
    }
}
