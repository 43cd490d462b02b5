/*
 * Reads and writes ClassifiedQuestionAnswerResponse as a JSON object with five keys: a list of
 * QuestionAnswers, three nested nullable objects and one non-null boolean. Each key goes to a
 * Moshi adapter built in the constructor; the list adapter comes from a parameterized List type.
 * fromJson clears one mask bit for each key it sees and rejects a JSON null for
 * showGetSellerContactInfo. When any key is absent it calls the default-argument constructor,
 * looked up once by reflection and cached, so the class's own defaults fill the gaps. toJson emits
 * all five keys in options order.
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
public class ClassifiedQuestionAnswerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedQuestionAnswerResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("questionAnswers",
      "questionAnswerFlag", "publicationCriteria", "preparedQuestionInfo",
      "showGetSellerContactInfo")

  /**
   * Types.newParameterizedType builds List<QuestionAnswers>, so Moshi resolves an adapter for the
   * element type instead of a raw list.
   */
  private val nullableListOfQuestionAnswersAdapter: JsonAdapter<List<QuestionAnswers>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QuestionAnswers::class.java),
      emptySet(), "questionAnswers")

  private val nullableQuestionAnswerFlagAdapter: JsonAdapter<QuestionAnswerFlag?> =
      moshi.adapter(QuestionAnswerFlag::class.java, emptySet(), "questionAnswerFlag")

  private val nullablePublicationCriteriaAdapter: JsonAdapter<PublicationCriteria?> =
      moshi.adapter(PublicationCriteria::class.java, emptySet(), "publicationCriteria")

  private val nullablePreparedQuestionInfoAdapter: JsonAdapter<PreparedQuestionInfo?> =
      moshi.adapter(PreparedQuestionInfo::class.java, emptySet(), "preparedQuestionInfo")

  /**
   * Uses the primitive boolean type because showGetSellerContactInfo is a non-null Boolean in this
   * model, unlike the nullable pair in the availability adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showGetSellerContactInfo")

  @Volatile
  private var constructorRef: Constructor<ClassifiedQuestionAnswerResponse>? = null

  override fun fromJson(reader: JsonReader): ClassifiedQuestionAnswerResponse {
    var questionAnswers: List<QuestionAnswers>? = null
    var questionAnswerFlag: QuestionAnswerFlag? = null
    var publicationCriteria: PublicationCriteria? = null
    var preparedQuestionInfo: PreparedQuestionInfo? = null
    // 0xffffffff is -1, with every bit set. There is one low bit per key in options order, from
    // 0x1 through 0x10.
    var mask: Int = 0xffffffff.toInt()
    // This value is passed to the constructor in every case. If the key never appears, bit 0x10
    // stays set and the class default takes precedence over it.
    var showGetSellerContactInfo: Boolean = false
    reader.beginObject()
    while (true) {
      if (!reader.hasNext()) {
        break
      }
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          questionAnswers = nullableListOfQuestionAnswersAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          questionAnswerFlag = nullableQuestionAnswerFlagAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          publicationCriteria = nullablePublicationCriteriaAdapter.fromJson(reader)
          mask = mask and (0x4.inv())
        }
        3 -> {
          preparedQuestionInfo = nullablePreparedQuestionInfoAdapter.fromJson(reader)
          mask = mask and (0x8.inv())
        }
        4 -> {
          // A null result is rejected with Util.unexpectedNull, which names the property and the
          // JSON path, instead of being stored into a non-null Boolean.
          showGetSellerContactInfo = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("showGetSellerContactInfo", "showGetSellerContactInfo",
              reader)
          mask = mask and (0x10.inv())
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means all five low bits were cleared, so every key was present. Example: if only
    // preparedQuestionInfo is missing, the mask is 0xffffffe8, and the reflective path runs with
    // bit 0x8 set.
    if (mask == 0xffffffe0.toInt()) {
      return ClassifiedQuestionAnswerResponse(
        questionAnswers = questionAnswers,
        questionAnswerFlag = questionAnswerFlag,
        publicationCriteria = publicationCriteria,
        preparedQuestionInfo = preparedQuestionInfo,
        showGetSellerContactInfo = showGetSellerContactInfo
      )
    }
    // The parameter types must match the default-argument constructor exactly: the five
    // properties, with boolean as the primitive type, then the Int mask and the marker.
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      @Suppress("DEPRECATION")
      constructorRef =
          ClassifiedQuestionAnswerResponse::class.java.getDeclaredConstructor(List::class.java,
          QuestionAnswerFlag::class.java, PublicationCriteria::class.java,
          PreparedQuestionInfo::class.java, Boolean::class.javaPrimitiveType, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    }
    return constructorRef.newInstance(questionAnswers, questionAnswerFlag, publicationCriteria,
        preparedQuestionInfo, showGetSellerContactInfo, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedQuestionAnswerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionAnswers")
    nullableListOfQuestionAnswersAdapter.toJson(writer, value_.questionAnswers)
    writer.name("questionAnswerFlag")
    nullableQuestionAnswerFlagAdapter.toJson(writer, value_.questionAnswerFlag)
    writer.name("publicationCriteria")
    nullablePublicationCriteriaAdapter.toJson(writer, value_.publicationCriteria)
    writer.name("preparedQuestionInfo")
    nullablePreparedQuestionInfoAdapter.toJson(writer, value_.preparedQuestionInfo)
    writer.name("showGetSellerContactInfo")
    booleanAdapter.toJson(writer, value_.showGetSellerContactInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ClassifiedQuestionAnswerResponse").append(')')
  }
}
