/*
 * Converts MenuItem, a menu entry that may hold nested entries, between JSON and Kotlin.
 * "categoryId" is required, while "focus", "subList" and "text" are defaultable. fromJson clears
 * one mask bit for each of those it sees and uses the plain constructor only when all three were
 * present; otherwise it uses the reflective default-argument constructor cached in constructorRef.
 * "subList" is decoded through the adapter Moshi resolves for MenuItem, so nested items go through
 * this same logic at every depth.
 */
package com.jalvera.data.provehicle.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MenuItemJsonAdapter(moshi: Moshi) : JsonAdapter<MenuItem>() {
  @Volatile
  private var constructorRef: Constructor<MenuItem>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("categoryId", "focus", "subList",
      "text")

  private val categoryIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "categoryId")

  private val focusAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "focus")

  private val subListAdapter: JsonAdapter<List<MenuItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItem::class.java), emptySet(),
      "subList")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun fromJson(reader: JsonReader): MenuItem {
    // Bits 1, 2 and 3 stand for focus, subList and text. Bit 0, for categoryId, has no default and
    // stays set.
    var `mask0` = -1
    // Held as Long? so that an absent key stays distinct from 0 until missingProperty is thrown
    // after the loop.
    var categoryId: Long? = null
    var focus: Boolean? = null
    var subList: List<MenuItem>? = null
    var text: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
            {
            categoryId = categoryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categoryId",
                "categoryId", reader)
        }
        1 -> {
            focus = focusAdapter.fromJson(reader)
            // An explicit JSON null still clears the bit, so null is passed instead of the
            // default.
            `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
            subList = subListAdapter.fromJson(reader)
            `mask0` = `mask0` and 0xfffffffb.toInt()
        }
        3 -> {
            text = textAdapter.fromJson(reader)
            `mask0` = `mask0` and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: when all three optional keys are read, -1 with bits 1, 2 and 3 cleared is
    // 0xfffffff1. If "text" is missing, the mask is 0xfffffff9, bit 3 is still set, and the
    // reflective constructor supplies text's default.
    if (`mask0` == 0xfffffff1.toInt()) {
      return MenuItem(
        categoryId = categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        focus = focus,
        subList = subList,
        text = text
      )
    }
    val localConstructor: Constructor<MenuItem> = this.constructorRef ?:
        MenuItem::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
        Boolean::class.javaObjectType, List::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // categoryId is unboxed into the primitive long slot, and the mask tells the constructor which
    // of the remaining arguments to replace with defaults.
    return localConstructor.newInstance(
        categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
        focus,
        subList,
        text,
        `mask0`,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuItem?): Unit {
    if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categoryId")
    categoryIdAdapter.toJson(writer, value_.categoryId)
    writer.name("focus")
    focusAdapter.toJson(writer, value_.focus)
    writer.name("subList")
    subListAdapter.toJson(writer, value_.subList)
    writer.name("text")
    textAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MenuItem").append(')')
  }
}
