/*
 * Reads and writes LinksResponse as a JSON object through Moshi. fromJson matches each key against
 * a fixed name table, parses its value with one shared LinkItemResponse adapter, and clears one
 * bit per key seen in a mask. The mask then picks between the plain constructor and Kotlin's
 * synthetic defaults constructor, which is found by reflection and cached. toJson writes the
 * twelve keys in the same order as the name table, and the order of options, the when branches and
 * the constructor parameters must stay aligned.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinksResponse>() {
  /**
   * selectName returns a key's position in this list, so index 0 is "Start" and 11 is
   * "VehicleSelection"; reordering it without reordering the branches in fromJson would put values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Start",
      "Level1Selection", "YearSelection", "BrandSelection", "ModelSelection", "FuelTypeSelection",
      "BodyTypeSelection", "TransmissionSelection", "Level4Selection", "Level5Selection",
      "Level6Selection", "VehicleSelection")

  /**
   * One adapter serves all twelve properties because they share the type LinkItemResponse.
   */
  private val linkItemAdapter: JsonAdapter<LinkItemResponse?> = moshi.adapter(LinkItemResponse::class.java,
      emptySet(), "start")

  @Volatile
  private var cachedConstructor: Constructor<LinksResponse>? = null

  override fun fromJson(reader: JsonReader): LinksResponse {
    var start: LinkItemResponse? = null
    var levelSelection: LinkItemResponse? = null
    var yearSelection: LinkItemResponse? = null
    var brandSelection: LinkItemResponse? = null
    var modelSelection: LinkItemResponse? = null
    var fuelTypeSelection: LinkItemResponse? = null
    var bodyTypeSelection: LinkItemResponse? = null
    var transmissionSelection: LinkItemResponse? = null
    var level4Selection: LinkItemResponse? = null
    var level5Selection: LinkItemResponse? = null
    var level6Selection: LinkItemResponse? = null
    var vehicleSelection: LinkItemResponse? = null
    // Starts with all 32 bits set; bit i is cleared when the key at options index i is read, so a
    // bit still set among the low 12 marks a property absent from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value and leaves the mask unchanged, since its bit
      // is already clear; a key whose value is JSON null still clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          start = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          levelSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          yearSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          brandSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          modelSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          fuelTypeSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          bodyTypeSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          transmissionSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          level4Selection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          level5Selection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          level6Selection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          vehicleSelection = linkItemAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means the low 12 bits are all clear, so every key appeared. Example: a body with
    // only "Start" and "VehicleSelection" leaves mask 0xfffff7fe, with bits 1 through 10 still
    // set, so the reflective path runs and those ten properties take their defaults.
    return if (mask == 0xfffff000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LinksResponse(
          start = start,
          levelSelection = levelSelection,
          yearSelection = yearSelection,
          brandSelection = brandSelection,
          modelSelection = modelSelection,
          fuelTypeSelection = fuelTypeSelection,
          bodyTypeSelection = bodyTypeSelection,
          transmissionSelection = transmissionSelection,
          level4Selection = level4Selection,
          level5Selection = level5Selection,
          level6Selection = level6Selection,
          vehicleSelection = vehicleSelection
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?: LinksResponse::class.java.getDeclaredConstructor(LinkItemResponse::class.java,
          LinkItemResponse::class.java, LinkItemResponse::class.java, LinkItemResponse::class.java,
          LinkItemResponse::class.java, LinkItemResponse::class.java, LinkItemResponse::class.java,
          LinkItemResponse::class.java, LinkItemResponse::class.java, LinkItemResponse::class.java,
          LinkItemResponse::class.java, LinkItemResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // The synthetic constructor takes the twelve values, then the mask, where a set bit tells it
      // to use that parameter's default, then null for the marker parameter.
      localConstructor.newInstance(
          start,
          levelSelection,
          yearSelection,
          brandSelection,
          modelSelection,
          fuelTypeSelection,
          bodyTypeSelection,
          transmissionSelection,
          level4Selection,
          level5Selection,
          level6Selection,
          vehicleSelection,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LinksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve names are written in options order, and each value, null included, is handed to
    // linkItemAdapter.
    writer.beginObject()
    writer.name("Start")
    linkItemAdapter.toJson(writer, value_.start)
    writer.name("Level1Selection")
    linkItemAdapter.toJson(writer, value_.levelSelection)
    writer.name("YearSelection")
    linkItemAdapter.toJson(writer, value_.yearSelection)
    writer.name("BrandSelection")
    linkItemAdapter.toJson(writer, value_.brandSelection)
    writer.name("ModelSelection")
    linkItemAdapter.toJson(writer, value_.modelSelection)
    writer.name("FuelTypeSelection")
    linkItemAdapter.toJson(writer, value_.fuelTypeSelection)
    writer.name("BodyTypeSelection")
    linkItemAdapter.toJson(writer, value_.bodyTypeSelection)
    writer.name("TransmissionSelection")
    linkItemAdapter.toJson(writer, value_.transmissionSelection)
    writer.name("Level4Selection")
    linkItemAdapter.toJson(writer, value_.level4Selection)
    writer.name("Level5Selection")
    linkItemAdapter.toJson(writer, value_.level5Selection)
    writer.name("Level6Selection")
    linkItemAdapter.toJson(writer, value_.level6Selection)
    writer.name("VehicleSelection")
    linkItemAdapter.toJson(writer, value_.vehicleSelection)
    writer.endObject()
  }

  /**
   * The capacity of 35 equals the length of "GeneratedJsonAdapter(LinksResponse)": 20 + 1 + 13 +
   * 1.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LinksResponse").append(')') }
}
