/*
 * Converts Header objects to and from JSON with Moshi. fromJson reads "columns" as a list of
 * Column, which it delegates to Moshi's adapter for that element type, and reads "title" as a
 * string. An int mask records which keys appeared. If both did, the constructor is called
 * directly. Otherwise the cached default-arguments constructor is called through reflection.
 * toJson writes both keys in the same order.
 */
package com.jalvera.london.data.remote.model.buynow.detail

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
public class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {
  private val options: JsonReader.Options = JsonReader.Options.of("columns", "title")

  /**
   * Each item of the list is converted by whatever adapter Moshi provides for Column.
   */
  private val columnsAdapter: JsonAdapter<List<Column>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Column::class.java), emptySet(), "columns")

  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var cachedConstructor: Constructor<Header>? = null

  /**
   * The capacity of 28 equals the length of "GeneratedJsonAdapter(Header)": 21 + 6 + 1.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Header").append(')') }

  override fun fromJson(reader: JsonReader): Header {
    var columns: List<Column>? = null
    var title: String? = null
    // Reading "columns" clears bit 0 and reading "title" clears bit 1. A duplicate key keeps only
    // its later value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          columns = columnsAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = titleAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffc only when both bits 0 and 1 are clear. For example, JSON
    // containing only "columns" leaves bit 1 set, so title takes its default.
    return if (mask == 0xfffffffc.toInt()) {
      // Every property was read, so no defaults are needed
      Header(
        columns = columns,
        title = title
      )
    } else {
      // The constructor is looked up by reflection only when a key is missing, and then kept for
      // reuse. The parameter types are List, String, the int mask and the marker type, in that
      // order.
      val localConstructor: Constructor<Header> = this.cachedConstructor ?:
          Header::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The trailing null fills the marker parameter. The mask tells the constructor which
      // arguments to replace with defaults.
      localConstructor.newInstance(
          columns,
          title,
          mask,
          null
      )
    }
  }

  /**
   * A null header throws instead of writing JSON null. A null columns list is passed to the list
   * adapter as it is.
   */
  override fun toJson(writer: JsonWriter, value_: Header?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("columns")
    columnsAdapter.toJson(writer, value_.columns)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
