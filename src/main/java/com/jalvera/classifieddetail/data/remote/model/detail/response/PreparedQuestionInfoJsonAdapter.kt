/*
 * Maps PreparedQuestionInfo to and from JSON: three string fields, a nested ClassifiedTooltip
 * object and a list of PreparedAnswers, each handled by an adapter resolved from the given Moshi
 * instance. fromJson reads keys in any order, skips unknown ones, and sets one bit per property it
 * sees. A full set of five keys goes straight to the primary constructor. A partial set goes
 * through a reflected defaults constructor, cached in constructorRef, so that the missing
 * properties fall back to their declared defaults. toJson writes all five keys in a fixed order.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class PreparedQuestionInfoJsonAdapter : JsonAdapter<PreparedQuestionInfo> {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>
    /**
     * Delegates the nested "tooltip" object to whichever adapter Moshi provides for
     * ClassifiedTooltip.
     */
    val tooltipAdapter: JsonAdapter<ClassifiedTooltip>
    /**
     * Built from a parameterized List<PreparedAnswers> type, so each element of the array is read
     * with the element adapter Moshi resolves for PreparedAnswers.
     */
    val preparedAnswersAdapter: JsonAdapter<List<PreparedAnswers>>

    /**
     * Cached after the first read that lacks a key; volatile makes the cached value visible to
     * other threads.
     */
    @Volatile
    var constructorRef: Constructor<PreparedQuestionInfo>? = null
    public constructor(moshi: Moshi) {
        options = JsonReader.Options.of(
            "questionTitle",
            "questionText",
            "preparedQuestionType",
            "tooltip",
            "preparedAnswers"
        )
        val emptySet = emptySet<Annotation>()
        // One String adapter serves questionTitle, questionText and preparedQuestionType alike.
        stringAdapter = moshi.adapter<String>(String::class.java, emptySet, "questionTitle")
        tooltipAdapter =
            moshi.adapter<ClassifiedTooltip>(ClassifiedTooltip::class.java, emptySet, "tooltip")
        preparedAnswersAdapter = moshi.adapter<List<PreparedAnswers>>(
            Types.newParameterizedType(List::class.java, PreparedAnswers::class.java),
            emptySet, "preparedAnswers"
        )
    }

    override fun fromJson(reader: JsonReader): PreparedQuestionInfo {
        var constructor: Constructor<PreparedQuestionInfo>?
        reader.beginObject()
        // Bits 0 to 4 follow the order of the options: title, text, type, tooltip, answers. Each
        // branch clears its bit with the complement mask -2, -3, -5, -9 or -17.
        var mask0 = -1
        var questionTitle: String? = null
        var questionText: String? = null
        var preparedQuestionType: String? = null
        var tooltip: ClassifiedTooltip? = null
        var preparedAnswers: List<PreparedAnswers>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are discarded together with their values, so extra server
                    // fields do not break parsing.
                    reader.skipValue()
                }

                0 -> {
                    questionTitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }

                1 -> {
                    questionText = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -3
                }

                2 -> {
                    preparedQuestionType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -5
                }

                3 -> {
                    // A JSON null tooltip still clears bit 3, so null is stored instead of the
                    // property's default.
                    tooltip = tooltipAdapter.fromJson(reader)
                    mask0 = mask0 and -9
                }

                4 -> {
                    preparedAnswers = preparedAnswersAdapter.fromJson(reader)
                    // Clearing all five bits from -1 yields -32. Missing only tooltip yields -24,
                    // which leaves bit 3 (value 8) set.
                    mask0 = mask0 and -17
                }
            }
        }
        reader.endObject()
        // Every field was read: the primary constructor can be used directly
        if (mask0 == -32) {
            return PreparedQuestionInfo(
                questionTitle,
                questionText,
                preparedQuestionType,
                tooltip,
                preparedAnswers
            )
        }
        // When the mask is -24, for example, this constructor receives it and substitutes
        // tooltip's default, while the other four read values are used as given.
        constructor = this.constructorRef
        if (constructor == null) {
            constructor =
                PreparedQuestionInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ClassifiedTooltip::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
            this.constructorRef = constructor
        }
        // The argument order must match the parameter classes above: five properties, the boxed
        // mask, then null for the marker.
        return constructor.newInstance(
            questionTitle, questionText, preparedQuestionType, tooltip,
            preparedAnswers, mask0 as Any, null
        )
    }

    override fun toJson(writer: JsonWriter, value: PreparedQuestionInfo?) {
        if (value != null) {
            writer.beginObject()
            writer.name("questionTitle")
            stringAdapter.toJson(writer, value.questionTitle)
            writer.name("questionText")
            stringAdapter.toJson(writer, value.questionText)
            writer.name("preparedQuestionType")
            stringAdapter.toJson(writer, value.preparedQuestionType)
            writer.name("tooltip")
            // Nested values are written through their own adapters, so the tooltip object and the
            // answers array appear inline.
            tooltipAdapter.toJson(writer, value.tooltip)
            writer.name("preparedAnswers")
            preparedAnswersAdapter.toJson(writer, value.preparedAnswers)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val sb: String
        // 42 equals the label length: 21 prefix characters, 20 for the model name and 1 closing
        // parenthesis.
        var sb2 = StringBuilder(42)
        sb2.append("GeneratedJsonAdapter(")
        sb2 = sb2.append("PreparedQuestionInfo")
        sb2.append(')')
        sb = sb2.toString()
        return sb
    }
}
