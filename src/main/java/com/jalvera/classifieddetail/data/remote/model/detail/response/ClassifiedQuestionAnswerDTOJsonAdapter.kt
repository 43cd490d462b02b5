/*
 * Maps ClassifiedQuestionAnswerDTO to and from a JSON object holding two nested objects, an
 * availability block and a response block, each read and written by the Moshi adapter for its own
 * type. fromJson hands each matched key to the nested adapter, so that adapter's own fromJson
 * parses the nested object before control returns here. A bit mask decides whether an absent key
 * is left to the class's default through a constructor that is found by reflection and cached.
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
public class ClassifiedQuestionAnswerDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedQuestionAnswerDTO>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("classifiedQuestionAnswerAvailability", "classifiedQuestionAnswerResponse")

  /**
   * Obtained from moshi once per adapter instance, so the nested adapter is not looked up again on
   * each read.
   */
  private val classifiedQuestionAnswerAvailabilityAdapter:
      JsonAdapter<ClassifiedQuestionAnswerAvailability> = moshi.adapter(ClassifiedQuestionAnswerAvailability::class.java,
      emptySet(), "classifiedQuestionAnswerAvailability")

  private val questionAnswerResponseAdapter: JsonAdapter<ClassifiedQuestionAnswerResponse> =
      moshi.adapter(ClassifiedQuestionAnswerResponse::class.java, emptySet(),
      "questionAnswerResponse")

  @Volatile
  private var constructorRef: Constructor<ClassifiedQuestionAnswerDTO>? = null

  override fun fromJson(reader: JsonReader): ClassifiedQuestionAnswerDTO {
    var classifiedQuestionAnswerAvailability: ClassifiedQuestionAnswerAvailability? = null
    var classifiedQuestionAnswerResponse: ClassifiedQuestionAnswerResponse? = null
    // Bit 0 tracks the availability key and bit 1 the response key. Any value read for a key
    // clears its bit, so only an absent key falls back to the default.
    var mask: Int = -1
    reader.beginObject()
    while (true) {
      if (!reader.hasNext()) {
        break
      }
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          // Unknown keys are consumed whole, nested content included, which leaves the reader at
          // the next name.
          reader.skipValue()
        }
        0 -> {
          classifiedQuestionAnswerAvailability =
              classifiedQuestionAnswerAvailabilityAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          classifiedQuestionAnswerResponse = questionAnswerResponseAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
      }
    }
    reader.endObject()
    // With both keys present only the low two bits are cleared, giving 0xfffffffc, and the primary
    // constructor is called directly with no reflection.
    if (mask == 0xfffffffc.toInt()) {
      return ClassifiedQuestionAnswerDTO(
        classifiedQuestionAnswerAvailability = classifiedQuestionAnswerAvailability,
        classifiedQuestionAnswerResponse = classifiedQuestionAnswerResponse
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      @Suppress("DEPRECATION")
      constructorRef =
          ClassifiedQuestionAnswerDTO::class.java.getDeclaredConstructor(ClassifiedQuestionAnswerAvailability::class.java,
          ClassifiedQuestionAnswerResponse::class.java, Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    }
    // Example: a body with only classifiedQuestionAnswerResponse leaves the mask at 0xfffffffe, so
    // bit 0 makes the constructor use the default availability.
    return constructorRef.newInstance(classifiedQuestionAnswerAvailability,
        classifiedQuestionAnswerResponse, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedQuestionAnswerDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("classifiedQuestionAnswerAvailability")
    classifiedQuestionAnswerAvailabilityAdapter.toJson(writer,
        value_.classifiedQuestionAnswerAvailability)
    writer.name("classifiedQuestionAnswerResponse")
    questionAnswerResponseAdapter.toJson(writer, value_.classifiedQuestionAnswerResponse)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ClassifiedQuestionAnswerDTO").append(')')
  }
}
