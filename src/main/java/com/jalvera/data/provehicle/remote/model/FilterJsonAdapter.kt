/*
 * Converts JSON to Filter and back, where key and title must be present and non-null while list,
 * multiSelect and maxSelectionCount may be absent. fromJson records in mask0 which of the last two
 * were seen. When both were, it calls the Filter constructor directly; otherwise it calls the
 * Kotlin default-argument constructor found by reflection and caches it in constructorRef. toJson
 * writes all five properties regardless of the mask.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Filter>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "list", "title",
      "multiSelect", "maxSelectionCount")

  private val keyAdapter: JsonAdapter<FilterKey?> = moshi.adapter(FilterKey::class.java,
      emptySet(), "key")

  private val listAdapter: JsonAdapter<List<FilterSubItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      FilterSubItem::class.java), emptySet(), "list")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "multiSelect")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxSelectionCount")

  @Volatile
  private var constructorRef: Constructor<Filter>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Filter").append(')') }

  public override fun fromJson(reader: JsonReader): Filter {
    var key: FilterKey? = null
    var list: List<FilterSubItem>? = null
    var title: String? = null
    var multiSelect: Boolean? = null
    var maxSelectionCount: Int? = null
    // All bits start set, and clearing a bit records that the matching constructor parameter was
    // present in the JSON: bit 3 for multiSelect and bit 4 for maxSelectionCount.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for key fails immediately with unexpectedNull, while an absent key is
          // caught after the loop by missingProperty.
          key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> list = listAdapter.fromJson(reader)
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        3 -> {
          // An explicit JSON null still clears the bit, so null is passed on instead of the
          // default value.
          multiSelect = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          maxSelectionCount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe7 is -1 with bits 3 (0x8) and 4 (0x10) cleared, meaning both optional fields were
    // seen. If only multiSelect appeared, mask0 is 0xfffffff7, the test fails, and the reflective
    // path runs with bit 4 still set, so maxSelectionCount takes its default.
    if (mask0 == 0xffffffe7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Filter(
          key = key ?: throw Util.missingProperty("key", "key", reader),
          list = list,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          multiSelect = multiSelect,
          maxSelectionCount = maxSelectionCount
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marked by the DefaultConstructorMarker
      @Suppress("UNCHECKED_CAST", "RedundantSamConstructor")
      val localConstructor: Constructor<Filter> = this.constructorRef ?:
          Filter::class.java.getDeclaredConstructor(FilterKey::class.java, List::class.java,
          String::class.java, Boolean::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the looked-up signature: the five values, then mask0 as the primitive int
      // mask, then null for the marker parameter.
      return localConstructor.newInstance(
          key ?: throw Util.missingProperty("key", "key", reader),
          list,
          title ?: throw Util.missingProperty("title", "title", reader),
          multiSelect,
          maxSelectionCount,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Filter?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.name("list")
    listAdapter.toJson(writer, value_.list)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("multiSelect")
    booleanAdapter.toJson(writer, value_.multiSelect)
    writer.name("maxSelectionCount")
    integerAdapter.toJson(writer, value_.maxSelectionCount)
    writer.endObject()
  }
}
