/*
 * Converts ReplyAnswerRequest to and from a JSON object with five keys, using String, Long and
 * Boolean adapters taken from the Moshi instance at construction. fromJson reads keys in any order
 * into nullable locals and records in a bit mask which of the first four were present, while the
 * fifth key is required. The mask then decides between calling the constructor directly and
 * calling a reflective constructor that fills defaults for absent keys. toJson writes all five
 * keys back in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.request.replyanswer

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class ReplyAnswerRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReplyAnswerRequest>() {
    /**
     * selectName returns a matched key's position in this list, so the branch numbers in fromJson
     * depend on this order. Unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "answerText",
        "visibility",
        "classifiedQuestionId",
        "preparedAnswerType",
        "checkSharingPersonalInformation"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "answerText")

    /**
     * Uses the boxed java.lang.Long type, which matches the nullable classifiedQuestionId.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "classifiedQuestionId"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(),
        "checkSharingPersonalInformation"
    )

    @Volatile
    private var cachedConstructor: Constructor<ReplyAnswerRequest>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ReplyAnswerRequest").append(')')
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReplyAnswerRequest {
        reader.beginObject()
        var answerText: String? = null
        var visibility: String? = null
        var classifiedQuestionId: Long? = null
        var preparedAnswerType: String? = null
        var checkSharingPersonalInformation: Boolean? = null
        // Starts with every bit set. Bits 0 to 3 are cleared as answerText, visibility,
        // classifiedQuestionId and preparedAnswerType are read, so a bit that is still set marks
        // an absent key.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested ones included, are skipped rather than
                    // treated as errors.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    answerText = stringAdapter.fromJson(reader)
                    // If a key is repeated, the later value overwrites the earlier one and
                    // clearing the bit again has no further effect.
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    visibility = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    classifiedQuestionId = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    preparedAnswerType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    // This key has no mask bit. A null result throws here, and if the key is
                    // absent, missingProperty is thrown after the loop on either path.
                    checkSharingPersonalInformation = booleanAdapter
                        .fromJson(reader) ?: throw Util.unexpectedNull(
                        "checkSharingPersonalInformation",
                        "checkSharingPersonalInformation", reader
                    )
                }
            }
        }
        reader.endObject()
        // Example: if only visibility is missing, bits 0, 2 and 3 are cleared, giving 0xFFFFFFF2,
        // so the reflective branch runs and visibility takes its default.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ReplyAnswerRequest(
                answerText = answerText,
                visibility = visibility,
                classifiedQuestionId = classifiedQuestionId,
                preparedAnswerType = preparedAnswerType,
                checkSharingPersonalInformation = checkSharingPersonalInformation
                    ?: throw Util.missingProperty(
                        "checkSharingPersonalInformation",
                        "checkSharingPersonalInformation", reader
                    )
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ReplyAnswerRequest> = cachedConstructor
                ?: ReplyAnswerRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { cachedConstructor = it }
            // The argument order must match the parameter types looked up above. mask0 tells the
            // constructor which of the first four arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                answerText,
                visibility,
                classifiedQuestionId,
                preparedAnswerType,
                checkSharingPersonalInformation ?: throw Util.missingProperty(
                    "checkSharingPersonalInformation",
                    "checkSharingPersonalInformation", reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReplyAnswerRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written in the same order as options, whatever its value.
        writer.beginObject()
        writer.name("answerText")
        stringAdapter.toJson(writer, value_.answerText)
        writer.name("visibility")
        stringAdapter.toJson(writer, value_.visibility)
        writer.name("classifiedQuestionId")
        longAdapter.toJson(writer, value_.classifiedQuestionId)
        writer.name("preparedAnswerType")
        stringAdapter.toJson(writer, value_.preparedAnswerType)
        writer.name("checkSharingPersonalInformation")
        booleanAdapter.toJson(
            writer,
            value_.checkSharingPersonalInformation
        )
        writer.endObject()
    }
}
