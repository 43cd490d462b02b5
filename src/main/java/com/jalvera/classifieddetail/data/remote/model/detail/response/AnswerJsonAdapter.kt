/*
 * Reads and writes Answer as a JSON object with Moshi. Seven keys are mapped; each one read clears
 * its bit in mask0, and unknown keys are skipped. Answer's constructor takes three further
 * parameters that the JSON never sets. Their bits stay set, so they take their declared defaults
 * whether the primary constructor or the cached reflective defaults constructor is used.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Answer JsonAdapter.
 */
@Suppress("unused")
@StabilityInferred(parameters = 0)
class AnswerJsonAdapter(moshi: Moshi) : JsonAdapter<Answer>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "user",
        "createDate",
        "updateDate",
        "text",
        "visibility",
        "preparedQuestion",
    )

    /**
     * A boxed Long type, so a JSON null is allowed. The same adapter serves id, createDate and
     * updateDate.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val userAdapter: JsonAdapter<QuestionAnswersUser?> =
        moshi.adapter(QuestionAnswersUser::class.java, emptySet(), "user")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val visibilityAdapter: JsonAdapter<VisibilityStatus?> =
        moshi.adapter(VisibilityStatus::class.java, emptySet(), "visibility")

    /**
     * A primitive boolean, so a JSON null is rejected after reading rather than stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "preparedQuestion")

    @Volatile
    private var constructorCache: Constructor<Answer>? = null

    override fun fromJson(reader: JsonReader): Answer {
        var id: Long? = null
        var user: QuestionAnswersUser? = null
        var createDate: Long? = null
        var updateDate: Long? = null
        var text: String? = null
        var visibility: VisibilityStatus? = null
        // false is only a placeholder until the key is read. When the key is absent, bit 6 stays
        // set and the default applies.
        var preparedQuestion: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    createDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    updateDate = longAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    text = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    visibility = visibilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    preparedQuestion = booleanAdapter.fromJson(reader)

                    // preparedQuestion is non-null, so a JSON null fails here, reporting the
                    // property and JSON key, instead of reaching the constructor.
                    if (preparedQuestion == null) {
                        throw Util.unexpectedNull(
                            "preparedQuestion",
                            "preparedQuestion",
                            reader,
                        )
                    }

                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 has bits 0 to 6 cleared, so all seven keys were read. The higher bits,
        // including those for the three unmapped parameters, stay set, and the plain call leaves
        // those three at their defaults.
        return if (mask0 == 0xffffff80.toInt()) {
            Answer(
                id,
                user,
                createDate,
                updateDate,
                text,
                visibility,
                preparedQuestion!!,
            )
        } else {
            // The parameter types follow Answer's ten constructor parameters, then the Int mask
            // and the marker type that select the Kotlin defaults constructor.
            val localConstructor: Constructor<Answer> =
                this@AnswerJsonAdapter.constructorCache
                    ?: Answer::class.java.getDeclaredConstructor(
                        Long::class.javaObjectType, QuestionAnswersUser::class.java,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, VisibilityStatus::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, StatusInfo::class.java, Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this@AnswerJsonAdapter.constructorCache = it }
            // false, null and null fill the three unmapped slots. Their mask bits 7, 8 and 9 are
            // set, so the constructor ignores these values and uses the defaults. Example: a JSON
            // object without text gives mask 0xffffff90, so bit 4 also marks text as absent.
            localConstructor.newInstance(
                id,
                user,
                createDate,
                updateDate,
                text,
                visibility,
                preparedQuestion,
                false,
                null,
                null,
                mask0,
                null,
            )
        }
    }

    /**
     * The three properties not listed in options are not written, so a toJson/fromJson round trip
     * resets them to their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: Answer?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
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
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.name("preparedQuestion")
        booleanAdapter.toJson(writer, value_.preparedQuestion)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Answer")
            .append(')')
    }
}
