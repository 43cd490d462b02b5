/*
 * Converts JSON to FilterSubItem and back; the three list fields hold further FilterSubItem
 * values, so nested categories, series and brands are decoded through the adapter Moshi resolves
 * for FilterSubItem. fromJson tracks in mask0 which list fields were present. Unless all three
 * were, it builds the item through the reflectively found default-argument constructor cached in
 * constructorRef. toJson writes all six properties.
 */
package com.jalvera.data.provehicle.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FilterSubItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FilterSubItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "selected",
      "subCategories", "series", "brands")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "selected")

  /**
   * One delegate serves subCategories, series and brands; its element type is FilterSubItem, so
   * decoding recurses into nested objects.
   */
  private val listAdapter: JsonAdapter<List<FilterSubItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterSubItem::class.java),
      emptySet(), "subCategories")

  @Volatile
  private var constructorRef: Constructor<FilterSubItem>? = null

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FilterSubItem").append(')') }

  public override fun fromJson(reader: JsonReader): FilterSubItem {
    var id: String? = null
    var label: String? = null
    var selected: Boolean? = null
    var subCategories: List<FilterSubItem>? = null
    var series: List<FilterSubItem>? = null
    var brands: List<FilterSubItem>? = null
    // Bits 3, 4 and 5 (0x8, 0x10, 0x20) are cleared when subCategories, series and brands are
    // read. id, label and selected never touch the mask, so when they are absent they are simply
    // left null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> label = stringAdapter.fromJson(reader)
        2 -> selected = booleanAdapter.fromJson(reader)
        3 -> {
          // The bit is cleared even when the value is JSON null, which then overrides the default
          // with null.
          subCategories = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          series = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          brands = listAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    // 0xffffffc7 is -1 with 0x38 cleared, meaning all three lists were present. For example, JSON
    // with only subCategories gives mask0 = 0xfffffff7, so series and brands get their defaults
    // through the reflective call.
    if (mask0 == 0xffffffc7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FilterSubItem(
          id = id,
          label = label,
          selected = selected,
          subCategories = subCategories,
          series = series,
          brands = brands
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor marked by the DefaultConstructorMarker
      @Suppress("UNCHECKED_CAST", "RedundantSamConstructor")
      val localConstructor: Constructor<FilterSubItem> = this.constructorRef ?:
          FilterSubItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Argument order must match the getDeclaredConstructor signature: six values, then the int
      // mask, then null for the marker.
      return localConstructor.newInstance(
          id,
          label,
          selected,
          subCategories,
          series,
          brands,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: FilterSubItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("selected")
    booleanAdapter.toJson(writer, value_.selected)
    writer.name("subCategories")
    listAdapter.toJson(writer, value_.subCategories)
    writer.name("series")
    listAdapter.toJson(writer, value_.series)
    writer.name("brands")
    listAdapter.toJson(writer, value_.brands)
    writer.endObject()
  }
}
