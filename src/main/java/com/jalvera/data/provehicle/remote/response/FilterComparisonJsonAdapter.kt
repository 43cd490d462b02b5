/*
 * Reads and writes FilterComparison, a JSON object whose "period" and "vehicleCategories" keys
 * each hold a list of FilterItem<String>. fromJson records in a bit mask which of the two keys
 * appeared. When both did, it calls the Kotlin constructor directly; otherwise it calls the
 * synthetic defaults constructor so that the missing properties take their declared defaults. That
 * constructor is looked up by reflection once and cached. toJson writes both lists through one
 * shared adapter.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class FilterComparisonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterComparison>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FilterComparison").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("period", "vehicleCategories")

  /**
   * One adapter serves both keys because both share the type List<FilterItem<String>>.
   */
  private val periodAdapter: JsonAdapter<List<FilterItem<String>>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(FilterItem::class.java, String::class.java)), emptySet(), "period")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; two threads racing here
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FilterComparison>? = null

  public override fun fromJson(reader: JsonReader): FilterComparison {
    var period: List<FilterItem<String>>? = null
    var vehicleCategories: List<FilterItem<String>>? = null
    // Starts as all ones. Each bit still set tells the defaults constructor to use the default
    // value, with bit 0 for period and bit 1 for vehicleCategories.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          period = periodAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          vehicleCategories = periodAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, so both keys were seen. For example, if only
    // "period" is present, the mask is -1 and ~1 = 0xFFFFFFFE, which does not match, so
    // vehicleCategories gets its default. A key that is present clears its bit whatever value it
    // held.
    return if (mask0 == 0xFFFFFFFC.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      FilterComparison(
          period = period,
          vehicleCategories = vehicleCategories
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<FilterComparison> = this.constructorRef ?:
          FilterComparison::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask and a null marker fill the Int and marker parameters named in the lookup above.
      localConstructor.newInstance(period, vehicleCategories, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: FilterComparison?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.name("vehicleCategories")
    periodAdapter.toJson(writer, value_.vehicleCategories)
    writer.endObject()
  }
}
