/*
 * Reads and writes the generic FilterItem<T>, whose JSON object carries "text", "key", "value",
 * "selected" and a nested "subCategory" list of further FilterItem<T>. The single type argument
 * for T arrives in types and serves both the value adapter and the nested list, so sub-items share
 * their parent's value type. fromJson requires "value" to be present and non-null. It tracks in a
 * mask whether "selected" and "subCategory" appeared, and on that basis picks the direct
 * constructor or the reflective defaults constructor, caching the latter. toJson writes all five
 * keys in a fixed order.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class FilterItemJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<FilterItem<T>>() {
  init {
      // Moshi supplies the resolved type arguments here; any count other than one fails
      // construction with IllegalArgumentException.
      require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
  }

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("FilterItem").append(')')
  }

  private val options: JsonReader.Options =
      JsonReader.Options.of("text", "key", "value", "selected", "subCategory")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * T's adapter is resolved from types[0], so a FilterItem<String> reads "value" as a string.
   */
  private val valueAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "value")

  /**
   * The boxed Boolean type allows "selected" to be read and written as null.
   */
  private val selectedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

  /**
   * Nested items use the same element type, types[0], so a tree of any depth is read by recursing
   * through Moshi.
   */
  private val subCategoryAdapter: JsonAdapter<List<FilterItem<T>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(FilterItem::class.java, types[0])), emptySet(), "subCategory")

  @Volatile
  private var constructorRef: Constructor<FilterItem<T>>? = null

  public override fun fromJson(reader: JsonReader): FilterItem<T> {
    var text: String? = null
    var key: String? = null
    var `value_`: T? = null
    var selected: Boolean? = null
    var subCategory: List<FilterItem<T>>? = null
    // Only bits 3 ("selected") and 4 ("subCategory") are cleared below; every other bit stays set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader)
        1 -> key = textAdapter.fromJson(reader)
        // A JSON null for "value" fails at once with unexpectedNull, naming the property and the
        // reader's path; text and key have no such check.
        2 -> `value_` = valueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("value__", "value", reader)
        3 -> {
          selected = selectedAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          subCategory = subCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE7 is -1 with bits 3 and 4 cleared. For example, an object with text, key, value and
    // selected but no subCategory leaves the mask at 0xFFFFFFF7, so the reflective constructor
    // runs and subCategory takes its default.
    return if (mask0 == 0xFFFFFFE7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FilterItem<T>(
          text = text,
          key = key,
          value = `value_` ?: throw Util.missingProperty("value__", "value", reader),
          selected = selected,
          subCategory = subCategory
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FilterItem<T>> = this.constructorRef ?:
          (FilterItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Any::class.java, Boolean::class.javaObjectType,
          List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<FilterItem<T>>).also { this.constructorRef = it }
      // A missing "value" key throws missingProperty before the constructor is invoked. The lookup
      // names Any for the value parameter because T is erased to Object at runtime.
      localConstructor.newInstance(
          text,
          key,
          `value_` ?: throw Util.missingProperty("value__", "value", reader),
          selected,
          subCategory,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: FilterItem<T>?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.name("key")
    textAdapter.toJson(writer, value_.key)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    // The nested list goes back through subCategoryAdapter, so each sub-item is written with this
    // same key order.
    writer.name("subCategory")
    subCategoryAdapter.toJson(writer, value_.subCategory)
    writer.endObject()
  }
}
