/*
 * Converts QuestionAnswers to and from JSON with six keys: a required classifiedId and five
 * optional properties that have defaults. fromJson clears a mask bit for each optional key it
 * reads. When all five are present it calls the normal constructor; otherwise it calls the cached
 * default-arguments constructor by reflection so that absent keys take their defaults. The class's
 * constructor has five more parameters that are never read from JSON; they always fall back to
 * their defaults on both paths, and toJson does not write them.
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

//GENERATED CODE
@Suppress("DEPRECATION", "ArrayInDataClass", "RedundantVisibilityModifier")
@StabilityInferred(parameters = 0)
internal class QuestionAnswersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuestionAnswers>() {
    /**
     * selectName returns the position in this list, 0 to 5, which the when branches in fromJson
     * rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("classifiedId",
        "question", "answer", "showUserAction", "statusInfo", "visibleUserActions")

    private val classifiedIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "classifiedId")

    private val questionAdapter: JsonAdapter<Question> = moshi.adapter<Question>(Question::class.java,
        emptySet(), "question")

    private val answerAdapter: JsonAdapter<Answer> = moshi.adapter<Answer>(Answer::class.java,
        emptySet(), "answer")

    /**
     * javaObjectType gives the boxed Boolean, so a JSON null can be stored in showUserAction.
     */
    private val showUserActionAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "showUserAction")

    private val statusInfoAdapter: JsonAdapter<StatusInfo> = moshi.adapter<StatusInfo>(StatusInfo::class.java,
        emptySet(), "statusInfo")

    /**
     * Built from a parameterized type so the element type ClassifiedQuestionUserAction is known
     * when reading and writing the list.
     */
    private val visibleUserActionsAdapter: JsonAdapter<List<ClassifiedQuestionUserAction>> =
        moshi.adapter<List<ClassifiedQuestionUserAction>>(Types.newParameterizedType(List::class.java, ClassifiedQuestionUserAction::class.java),
            emptySet(), "visibleUserActions")

    @Volatile
    private var constructorRef: Constructor<QuestionAnswers>? = null

    override fun fromJson(reader: JsonReader): QuestionAnswers {
        var classifiedId: Long? = null
        var question: Question? = null
        var answer: Answer? = null
        var showUserAction: Boolean? = null
        var statusInfo: StatusInfo? = null
        var visibleUserActions: List<ClassifiedQuestionUserAction>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // classifiedId has no mask bit because it has no default. A null value throws
                    // here, and a missing key throws in either construction branch.
                    classifiedId = classifiedIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("classifiedId",
                        "classifiedId", reader)
                }
                1 -> {
                    question = questionAdapter.fromJson(reader)
                    // Bits 1 to 5 track question, answer, showUserAction, statusInfo and
                    // visibleUserActions in that order; a JSON null still counts as present and
                    // clears the bit.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    answer = answerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    showUserAction = showUserActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    statusInfo = statusInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    visibleUserActions = visibleUserActionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, meaning every optional key was seen. For
        // example, an object with only classifiedId and question gives 0xfffffffd, which fails
        // this test, so answer through visibleUserActions get their defaults on the reflective
        // path.
        return if (mask0 == 0xffffffc1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            QuestionAnswers(
                classifiedId = classifiedId ?: throw Util.missingProperty("classifiedId",
                    "classifiedId", reader),
                question = question,
                answer = answer,
                showUserAction = showUserAction,
                statusInfo = statusInfo,
                visibleUserActions = visibleUserActions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<QuestionAnswers> = this.constructorRef ?:
            QuestionAnswers::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                Question::class.java, Answer::class.java, Boolean::class.javaObjectType,
                StatusInfo::class.java, List::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, List::class.java, Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The values after visibleUserActions (null, null, false, null, null) are placeholders
            // for parameters with no JSON key. Their mask bits, 6 to 10, were never cleared, so
            // the constructor substitutes their defaults. The final null is the marker argument.
            localConstructor.newInstance(
                classifiedId ?: throw Util.missingProperty("classifiedId", "classifiedId", reader),
                question,
                answer,
                showUserAction,
                statusInfo,
                visibleUserActions,
                null,
                null,
                false,
                null,
                null,
                mask0,
                null
            )
        }
    }

    /**
     * Only the six JSON-backed properties are written; the other constructor parameters are not
     * written.
     */
    override fun toJson(writer: JsonWriter, `value`: QuestionAnswers?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("classifiedId")
        classifiedIdAdapter.toJson(writer, `value`.classifiedId)
        writer.name("question")
        questionAdapter.toJson(writer, `value`.question)
        writer.name("answer")
        answerAdapter.toJson(writer, `value`.answer)
        writer.name("showUserAction")
        showUserActionAdapter.toJson(writer, `value`.showUserAction)
        writer.name("statusInfo")
        statusInfoAdapter.toJson(writer, `value`.statusInfo)
        writer.name("visibleUserActions")
        visibleUserActionsAdapter.toJson(writer, `value`.visibleUserActions)
        writer.endObject()
    }

    /**
     * The capacity 37 is 21 + 15 + 1, the lengths of the appended pieces.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("QuestionAnswers").append(')')
    }
}
