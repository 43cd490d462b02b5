/*
 * Converts CheckRiskWithResult to and from a JSON object with four keys, using shared Long, String
 * and Boolean adapters taken from Moshi in the constructor. fromJson reads the keys in any order,
 * stores them in locals and clears one bit of mask0 per key it recognises. After the object
 * closes, the mask decides between the ordinary constructor, used when all four keys appeared, and
 * the reflective default-argument constructor, which is looked up once and kept in constructorRef.
 * toJson writes the same four keys back in a fixed order.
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
public class CheckRiskWithResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckRiskWithResult>() {
  /**
   * selectName matches against this list by index, so the when branches below follow the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cookieValidationPeriod", "link",
      "result", "text")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "cookieValidationPeriod")

  /**
   * The same String adapter serves both link and text.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "result")

  @Volatile
  private var constructorRef: Constructor<CheckRiskWithResult>? = null

  override fun fromJson(reader: JsonReader): CheckRiskWithResult {
    var cookieValidationPeriod: Long = 0L
    var link: String? = null
    var result: Boolean? = null
    var text: String? = null
    // Bits 0 to 3 stand for cookieValidationPeriod, link, result and text, in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // cookieValidationPeriod is a non-null Long, so a JSON null here throws rather than
          // being kept as 0.
          cookieValidationPeriod = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cookieValidationPeriod", "cookieValidationPeriod", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // result is a boxed Boolean, so a JSON null is accepted and stored as null.
          result = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          text = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: all four keys clear bits 0 to 3, leaving 0xfffffff0; with "text" missing, bit 3
    // stays set, the mask is 0xfffffff8 and the branch below runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return CheckRiskWithResult(
          cookieValidationPeriod = cookieValidationPeriod,
          link = link,
          result = result,
          text = text
      )
    }
    // Otherwise the synthetic constructor fills in defaults for the bits still set in mask0
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CheckRiskWithResult> = this.constructorRef ?:
        CheckRiskWithResult::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, Boolean::class.javaObjectType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { this@CheckRiskWithResultJsonAdapter.constructorRef = this }
    // The mask tells the default-argument constructor which arguments to replace with their
    // declared defaults; the final null is the required marker argument.
    return localConstructor.newInstance(
        cookieValidationPeriod,
        link,
        result,
        text,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CheckRiskWithResult?) {
    // Plain null is refused here; nullable values need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones, and whether nulls appear in the output is up
    // to the writer.
    writer.beginObject()
    writer.name("cookieValidationPeriod")
    longAdapter.toJson(writer, value_.cookieValidationPeriod)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("result")
    booleanAdapter.toJson(writer, value_.result)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("CheckRiskWithResult").append(')') }
}
