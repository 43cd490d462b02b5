/*
 * Converts OptionResponseContent to and from a JSON object with Moshi. Reading walks the object's
 * names and matches each against a fixed name table. It stores the string and clears a bit in a
 * mask that records which keys were present. The mask then decides whether the plain constructor
 * or Kotlin's default-arguments constructor builds the result; the latter is found by reflection
 * once and cached. Writing emits all twelve keys in table order.
 */
package com.jalvera.london.data.remote.model.otobid.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OptionResponseContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionResponseContent>() {
  /**
   * The position of each name is its case number in fromJson and its bit in the mask, so
   * reordering or inserting a name must be matched in both places.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modelDescription",
      "manufactureYears", "transmission", "manufactureStart", "fuel", "hp", "superCode", "ccm",
      "drive", "body", "ccmLabel", "hpLabel")

  /**
   * One String adapter is shared by all twelve fields; the trailing name only labels the field in
   * the lookup.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "modelDescription")

  @Volatile
  private var constructorRef: Constructor<OptionResponseContent>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("OptionResponseContent").append(')')
    }

  override fun fromJson(reader: JsonReader): OptionResponseContent {
    var modelDescription: String? = null
    var manufactureYears: String? = null
    var transmission: String? = null
    var manufactureStart: String? = null
    var fuel: String? = null
    var hp: String? = null
    var superCode: String? = null
    var ccm: String? = null
    var drive: String? = null
    var body: String? = null
    var ccmLabel: String? = null
    var hpLabel: String? = null
    // Starts with all 32 bits set; bit n stands for the field at table index n and is cleared when
    // that key is read, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          modelDescription = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          manufactureYears = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          transmission = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          manufactureStart = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          fuel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          hp = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          superCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          ccm = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          drive = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          body = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          ccmLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          hpLabel = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name has already been consumed, so the value must also be skipped to leave the
          // reader at the next name or at the object end.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff000 means all low twelve bits are cleared, so every key appeared and no defaults are
    // needed; with only fuel read, mask0 is -1 and not 0x10, which is 0xffffffef, and it falls
    // through.
    if (mask0 == 0xfffff000.toInt()) {
      return OptionResponseContent(
        modelDescription = modelDescription,
        manufactureYears = manufactureYears,
        transmission = transmission,
        manufactureStart = manufactureStart,
        fuel = fuel,
        hp = hp,
        superCode = superCode,
        ccm = ccm,
        drive = drive,
        body = body,
        ccmLabel = ccmLabel,
        hpLabel = hpLabel
      )
    }
    // The lookup asks for twelve Strings, the Int mask and the marker, matching the
    // default-arguments constructor's parameter list; it runs once and later reads reuse
    // constructorRef.
    val localConstructor: Constructor<OptionResponseContent> = this.constructorRef ?:
        OptionResponseContent::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Bits still set in mask0 tell the constructor to use the declared default, null here, for
    // those fields; the final null fills the marker slot.
    return localConstructor.newInstance(
      modelDescription,
      manufactureYears,
      transmission,
      manufactureStart,
      fuel,
      hp,
      superCode,
      ccm,
      drive,
      body,
      ccmLabel,
      hpLabel,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OptionResponseContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, all twelve on each call.
    writer.beginObject()
    writer.name("modelDescription")
    stringAdapter.toJson(writer, value_.modelDescription)
    writer.name("manufactureYears")
    stringAdapter.toJson(writer, value_.manufactureYears)
    writer.name("transmission")
    stringAdapter.toJson(writer, value_.transmission)
    writer.name("manufactureStart")
    stringAdapter.toJson(writer, value_.manufactureStart)
    writer.name("fuel")
    stringAdapter.toJson(writer, value_.fuel)
    writer.name("hp")
    stringAdapter.toJson(writer, value_.hp)
    writer.name("superCode")
    stringAdapter.toJson(writer, value_.superCode)
    writer.name("ccm")
    stringAdapter.toJson(writer, value_.ccm)
    writer.name("drive")
    stringAdapter.toJson(writer, value_.drive)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("ccmLabel")
    stringAdapter.toJson(writer, value_.ccmLabel)
    writer.name("hpLabel")
    stringAdapter.toJson(writer, value_.hpLabel)
    writer.endObject()
  }
}
