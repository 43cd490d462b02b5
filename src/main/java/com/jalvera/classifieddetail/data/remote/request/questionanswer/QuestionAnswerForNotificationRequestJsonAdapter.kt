/*
 * Converts QuestionAnswerForNotificationRequest to and from JSON. questionId and answerId are
 * nullable Ints, and pagingSize is a non-null Int that may be left out of the input. fromJson
 * tracks in a bit mask whether pagingSize was read. If it was read, the class's constructor is
 * called directly. If it was not, a reflected constructor that takes the mask is used, so the
 * class's own default for pagingSize applies. A cached constructor reference is the only state
 * kept between calls.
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
internal class QuestionAnswerForNotificationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<QuestionAnswerForNotificationRequest>() {

  private val options: JsonReader.Options = JsonReader.Options.of("questionId", "pagingSize",
      "answerId")

  /**
   * The boxed type lets a JSON null or an absent key leave questionId or answerId as null without
   * an error.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "questionId")

  /**
   * The primitive type means a JSON null for pagingSize throws unexpectedNull.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pagingSize")

  @Volatile
  private var constructorRef: Constructor<QuestionAnswerForNotificationRequest>? = null

  /**
   * 58 is the exact length: 21 for the prefix, 36 for the class name, 1 for the parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("QuestionAnswerForNotificationRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): QuestionAnswerForNotificationRequest {
    var questionId: Int? = null
    // If the key is absent, this 0 is passed but ignored, because bit 1 of the mask tells the
    // constructor to use its default.
    var pagingSize: Int? = 0
    var answerId: Int? = null

    // Bit 1 (value 2) stands for pagingSize, the second parameter. Reading that key clears the
    // bit, turning -1 into 0xfffffffd.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A missing or null questionId simply stays null.
        0 -> questionId = integerAdapter.fromJson(reader)
        1 -> {
          pagingSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagingSize", "pagingSize",
              reader)
          mask = mask and 0xfffffffd.toInt()
                      }
        2 -> answerId = integerAdapter.fromJson(reader)

      }
    }
    reader.endObject()
    // When pagingSize was read, the primary constructor is used; otherwise the
    // synthetic default-argument constructor fills it in.
    return if (mask == 0xfffffffd.toInt()) {
      QuestionAnswerForNotificationRequest(
        questionId = questionId,
        pagingSize = pagingSize!!,
        answerId = answerId
      )
    } else {
      // The parameter types are the three field types, then an int mask and the marker type, which
      // is the shape of Kotlin's default-argument constructor. The first call caches it.
      val localConstructor: Constructor<QuestionAnswerForNotificationRequest> =
          this.constructorRef ?: QuestionAnswerForNotificationRequest::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaPrimitiveType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For example, {"questionId":5} leaves mask at -1, so bit 1 is set and pagingSize gets the
      // declared default rather than the 0 passed here. The final null fills the marker slot.
      localConstructor.newInstance(
          questionId,
          pagingSize,
          answerId,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionAnswerForNotificationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null questionId or answerId is passed to the writer as a JSON null. pagingSize is always a
    // number.
    writer.beginObject()
    writer.name("questionId")
    integerAdapter.toJson(writer, value_.questionId)
    writer.name("pagingSize")
    intAdapter.toJson(writer, value_.pagingSize)
    writer.name("answerId")
    integerAdapter.toJson(writer, value_.answerId)
    writer.endObject()
  }
}
