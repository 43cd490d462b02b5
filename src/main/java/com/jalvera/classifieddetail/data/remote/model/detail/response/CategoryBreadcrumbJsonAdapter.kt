/*
 * Reads and writes a CategoryBreadcrumb as a JSON object with keys "id" and "label", using a Long
 * and a String adapter obtained from the given Moshi. fromJson walks the object once, records each
 * key it sees in a bit mask, and then picks a constructor. If both keys were present it calls the
 * plain constructor; otherwise it calls the Kotlin default-argument constructor, which is found by
 * reflection on first use and cached in constructorRef.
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
public class CategoryBreadcrumbJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CategoryBreadcrumb>() {
  /**
   * The position of each name is the index that selectName returns, so 0 means "id" and 1 means
   * "label"; reordering this list means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<CategoryBreadcrumb>? = null

  override fun fromJson(reader: JsonReader): CategoryBreadcrumb {
    var id: Long = 0L
    var label: String? = null
    // All bits start set; bit 0 stands for id and bit 1 for label, and each is cleared once that
    // key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options return -1 and are skipped together with their value, whatever its
          // type.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id fails with a JsonDataException instead of leaving id at
          // 0; a repeated key simply overwrites the earlier value.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          label = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: {"id": 5} clears only bit 0, giving 0xfffffffe, which is not 0xfffffffc, so label
    // falls through to the default constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      // Every property was read, so the primary constructor can be called directly
      return CategoryBreadcrumb(
          id = id,
          label = label
      )
    }
    // Otherwise the synthetic constructor fills in defaults for the bits still set in mask0
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CategoryBreadcrumb> = this.constructorRef ?:
        CategoryBreadcrumb::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .apply { this@CategoryBreadcrumbJsonAdapter.constructorRef = this }
    // The trailing null fills the marker parameter that the Kotlin default-argument constructor
    // signature requires.
    return localConstructor.newInstance(
        id,
        label,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CategoryBreadcrumb?) {
    // Only a non-null value can be written, so callers with nullable values must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CategoryBreadcrumb").append(')') }
}
