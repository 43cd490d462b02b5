/*
 * Converts Column objects to and from JSON with Moshi. fromJson records in an int mask which of
 * the two keys appeared. When both appeared, it calls the constructor directly. Otherwise it
 * calls, through reflection, the cached Kotlin constructor that fills in defaults for the missing
 * properties. toJson writes both properties in the same order.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class ColumnJsonAdapter(moshi: Moshi) : JsonAdapter<Column>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "selected")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val selectedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "selected")

  @Volatile
  private var cachedConstructor: Constructor<Column>? = null

  /**
   * The capacity of 28 equals the length of "GeneratedJsonAdapter(Column)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Column").append(')') }

  override fun fromJson(reader: JsonReader): Column {
    var title: String? = null
    var selected: Boolean? = null
    // Bit 0 tracks title and bit 1 tracks selected. A bit is cleared only when its key is read,
    // even if the value is null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the value together with anything nested in it, so unknown keys do not stop
          // parsing.
          reader.skipValue()
        }
        0 -> {
          title = titleAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          selected = selectedAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are clear. If only "title" was present, bit 1 stays set and
    // the else branch runs.
    return if (mask == 0xfffffffc.toInt()) {
      // Every property was read, so no defaults are needed
      Column(
        title = title,
        selected = selected
      )
    } else {
      // The reflective lookup happens on the first call that is missing a key, and later calls
      // reuse it. Its parameter types must match the declared properties, followed by the int mask
      // and the marker.
      val localConstructor: Constructor<Column> = this.cachedConstructor ?:
          Column::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Any bit still set makes the constructor use that property's default instead of the null
      // passed here.
      localConstructor.newInstance(
          title,
          selected,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Column?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }
}
