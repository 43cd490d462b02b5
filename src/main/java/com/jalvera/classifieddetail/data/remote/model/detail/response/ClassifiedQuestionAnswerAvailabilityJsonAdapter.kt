/*
 * Converts ClassifiedQuestionAnswerAvailability to and from a JSON object with two optional
 * boolean keys, questionAnswerEnabled and showGetSellerContactInfo, using Moshi's streaming reader
 * and writer. fromJson walks the object once and records in a bit mask which keys appeared. The
 * mask then decides between the plain constructor and Kotlin's default-argument constructor, which
 * is looked up by reflection once and cached. toJson writes both keys in a fixed order through the
 * one boolean adapter.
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
public class ClassifiedQuestionAnswerAvailabilityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedQuestionAnswerAvailability>() {
  /**
   * selectName returns an index into this list, so the order of these two names fixes which branch
   * of the when in fromJson handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("questionAnswerEnabled",
      "showGetSellerContactInfo")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isQuestionAnswerEnabled")

  /**
   * Volatile so that a constructor cached by one thread is visible to the others; it stays null
   * until an object with a missing key is first read.
   */
  @Volatile
  private var constructorRef: Constructor<ClassifiedQuestionAnswerAvailability>? = null

  override fun fromJson(reader: JsonReader): ClassifiedQuestionAnswerAvailability {
    var isQuestionAnswerEnabled: Boolean? = null
    var showGetSellerContactInfo: Boolean? = null
    // All bits start set. Each key that is read clears its own bit, and any bit still set later
    // tells the default-argument constructor to use that property's default.
    var mask: Int = -1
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
          isQuestionAnswerEnabled = booleanAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          showGetSellerContactInfo = booleanAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
      }
    }
    reader.endObject()
    // Example: if only questionAnswerEnabled is present, the mask is -1 and ~1 = 0xfffffffe, not
    // 0xfffffffc. Bit 1 is still set, so the reflective path below fills showGetSellerContactInfo
    // from its default.
    if (mask == 0xfffffffc.toInt()) {
      return ClassifiedQuestionAnswerAvailability(
        questionAnswerEnabled = isQuestionAnswerEnabled,
        showGetSellerContactInfo = showGetSellerContactInfo
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      @Suppress("DEPRECATION")
      constructorRef =
          ClassifiedQuestionAnswerAvailability::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
    }
    // The final null fills the marker parameter that Kotlin adds to default-argument constructors.
    return constructorRef.newInstance(isQuestionAnswerEnabled, showGetSellerContactInfo, mask,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedQuestionAnswerAvailability?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questionAnswerEnabled")
    booleanAdapter.toJson(writer, value_.questionAnswerEnabled)
    writer.name("showGetSellerContactInfo")
    booleanAdapter.toJson(writer, value_.showGetSellerContactInfo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ClassifiedQuestionAnswerAvailability")
      append(')')
  }
}
