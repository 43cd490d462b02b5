/*
 * Turns a JSON object of feature flags into ClassifiedDetailFlags and back, where the JSON keys
 * differ from the Kotlin property names. The three Boolean flags share one adapter and must not be
 * JSON null, while the version string may be. fromJson clears one bit of mask0 for each recognised
 * key, and after the object ends it chooses the direct constructor when all four were seen.
 * Otherwise it uses the reflective default-argument constructor, which is cached in
 * constructorRef. toJson writes under the JSON key names, so reading and writing round-trip to the
 * same keys.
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
public class ClassifiedDetailFlagsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedDetailFlags>() {
  /**
   * These are the JSON keys as sent, in the order used by the when branches; for example
   * "ParisBuyButtonDesign" fills isParisBuyButtonDesignEnabled.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ParisBuyButtonDesign",
      "ClassifiedDetailValuationScaleEnabled", "ClassifiedDetailDescDesign",
      "ClassifiedDetailVersion")

  /**
   * A single Boolean adapter handles all three flags; the name argument only labels the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isParisBuyButtonDesignEnabled")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classifiedDetailVersion")

  @Volatile
  private var constructorRef: Constructor<ClassifiedDetailFlags>? = null

  override fun fromJson(reader: JsonReader): ClassifiedDetailFlags {
    // For a missing key these false values are not used, because the set mask bit makes the
    // constructor apply the declared default.
    var isParisBuyButtonDesignEnabled: Boolean = false
    var isClassifiedDetailValuationScaleEnabled: Boolean = false
    var isClassifiedDetailDescDesign: Boolean = false
    var classifiedDetailVersion: String? = null
    // Bits 0 to 3 map to the three flags in options order and then classifiedDetailVersion.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // unexpectedNull takes the Kotlin property name first and the JSON key second, so the
          // error message shows both spellings.
          isParisBuyButtonDesignEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isParisBuyButtonDesignEnabled", "ParisBuyButtonDesign", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isClassifiedDetailValuationScaleEnabled = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isClassifiedDetailValuationScaleEnabled",
                  "ClassifiedDetailValuationScaleEnabled", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isClassifiedDetailDescDesign = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isClassifiedDetailDescDesign", "ClassifiedDetailDescDesign",
                  reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // classifiedDetailVersion is nullable, so a JSON null is kept and counts as present.
          classifiedDetailVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"ParisBuyButtonDesign": true, "ClassifiedDetailVersion": "x"} clears bits 0 and 3,
    // giving 0xfffffff6; bits 1 and 2 remain, so those two flags take their defaults through the
    // reflective constructor.
    if (mask0 == 0xfffffff0.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return ClassifiedDetailFlags(
          isParisBuyButtonDesignEnabled = isParisBuyButtonDesignEnabled,
          isClassifiedDetailValuationScaleEnabled = isClassifiedDetailValuationScaleEnabled,
          isClassifiedDetailDescDesign = isClassifiedDetailDescDesign,
          classifiedDetailVersion = classifiedDetailVersion
      )
    }
    // Otherwise the synthetic constructor fills in defaults for the bits still set in mask0
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ClassifiedDetailFlags> = this.constructorRef ?:
        ClassifiedDetailFlags::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { this@ClassifiedDetailFlagsJsonAdapter.constructorRef = this }
    // The constructor is called with the values in declaration order, then the mask and the marker
    // null.
    return localConstructor.newInstance(
        isParisBuyButtonDesignEnabled,
        isClassifiedDetailValuationScaleEnabled,
        isClassifiedDetailDescDesign,
        classifiedDetailVersion,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedDetailFlags?) {
    // Nullable flag objects must go through nullSafe(), because this method refuses null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written under its JSON key and not its Kotlin name, matching what fromJson
    // expects.
    writer.beginObject()
    writer.name("ParisBuyButtonDesign")
    booleanAdapter.toJson(writer, value_.isParisBuyButtonDesignEnabled)
    writer.name("ClassifiedDetailValuationScaleEnabled")
    booleanAdapter.toJson(writer, value_.isClassifiedDetailValuationScaleEnabled)
    writer.name("ClassifiedDetailDescDesign")
    booleanAdapter.toJson(writer, value_.isClassifiedDetailDescDesign)
    writer.name("ClassifiedDetailVersion")
    stringAdapter.toJson(writer, value_.classifiedDetailVersion)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length of the resulting text.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ClassifiedDetailFlags").append(')') }
}
