/*
 * Decodes and encodes ClassifiedDetailDistortedMap, a JSON object with two Float coordinates and a
 * Long diameter, through adapters taken from Moshi. fromJson fills local primitives, rejects an
 * explicit JSON null for any of the three keys, and clears one mask bit per key read. After
 * reading, a full mask leads to the normal constructor, and a partial one leads to the reflective
 * default-argument constructor, which is cached in constructorRef. toJson writes the three values
 * in a fixed order.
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
public class ClassifiedDetailDistortedMapJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedDetailDistortedMap>() {
  /**
   * The index of each name here is the selectName result handled by the matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distortedLatitude",
      "distortedLongitude", "kmBasedDiameter")

  /**
   * This single Float adapter reads and writes both latitude and longitude.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "distortedLatitude")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "kmBasedDiameter")

  @Volatile
  private var constructorRef: Constructor<ClassifiedDetailDistortedMap>? = null

  override fun fromJson(reader: JsonReader): ClassifiedDetailDistortedMap {
    // These zeros are only placeholders; for a missing key its mask bit stays set, so the
    // constructor uses the declared default instead of the 0.
    var distortedLatitude: Float = 0f
    var distortedLongitude: Float = 0f
    var kmBasedDiameter: Long = 0L
    // Bits 0, 1 and 2 belong to distortedLatitude, distortedLongitude and kmBasedDiameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Because the property is a primitive Float, a JSON null throws a JsonDataException
          // naming both the property and the JSON key.
          distortedLatitude = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("distortedLatitude", "distortedLatitude", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          distortedLongitude = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("distortedLongitude", "distortedLongitude", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The Long adapter decides which JSON numbers are accepted for the diameter; a null is
          // rejected as with the coordinates.
          kmBasedDiameter = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("kmBasedDiameter", "kmBasedDiameter", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: an object with only the two coordinates leaves 0xfffffffc; bit 2 is still set, so
    // kmBasedDiameter comes from its default.
    if (mask0 == 0xfffffff8.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return ClassifiedDetailDistortedMap(
          distortedLatitude = distortedLatitude,
          distortedLongitude = distortedLongitude,
          kmBasedDiameter = kmBasedDiameter
      )
    }
    // Otherwise the synthetic constructor fills in defaults for the bits still set in mask0
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ClassifiedDetailDistortedMap> = this.constructorRef ?:
        ClassifiedDetailDistortedMap::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
        Float::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { this@ClassifiedDetailDistortedMapJsonAdapter.constructorRef = this }
    // Primitive locals are boxed for the reflective call, and the mask and null marker follow
    // them.
    return localConstructor.newInstance(
        distortedLatitude,
        distortedLongitude,
        kmBasedDiameter,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedDetailDistortedMap?) {
    // Writing requires a value; wrap the adapter with nullSafe() for nullable fields.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distortedLatitude")
    floatAdapter.toJson(writer, value_.distortedLatitude)
    writer.name("distortedLongitude")
    floatAdapter.toJson(writer, value_.distortedLongitude)
    writer.name("kmBasedDiameter")
    longAdapter.toJson(writer, value_.kmBasedDiameter)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ClassifiedDetailDistortedMap").append(')') }
}
