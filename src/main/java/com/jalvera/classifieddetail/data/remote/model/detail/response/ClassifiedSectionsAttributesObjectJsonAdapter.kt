/*
 * Converts ClassifiedSectionsAttributesObject to and from JSON, where label and name are nullable
 * strings and value may have any JSON shape. fromJson copies the raw text of value from the stream
 * and then parses it into a kotlinx.serialization JsonElement, bridging Moshi's reader to that
 * library's tree. toJson writes the element's text back through the writer's value sink. A bit
 * mask of the three keys decides between the plain constructor and a default-argument constructor
 * that is found by reflection and cached.
 */
package com.jalvera.classifieddetail.data.remote.model.detail.response

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

@StabilityInferred(parameters = 0)
public class ClassifiedSectionsAttributesObjectJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClassifiedSectionsAttributesObject>() {
  private val options: JsonReader.Options = JsonReader.Options.of("label", "name", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "label")

  @Volatile
  private var constructorRef: Constructor<ClassifiedSectionsAttributesObject>? = null

  override fun fromJson(reader: JsonReader): ClassifiedSectionsAttributesObject {
    var label: String? = null
    var name: String? = null
    var value: Any? = null
    var mask: Int = -1
    reader.beginObject()
    while (true) {
      if (!reader.hasNext()) {
        break
      }
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask = mask and (0x1.inv())
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask = mask and (0x2.inv())
        }
        2 -> {
          // The value is untyped, so its JSON text is read as it arrives, whatever its shape.
          value = if (reader.peek() == JsonReader.Token.NULL) reader.nextNull<Any>()
              else reader.nextSource().use { it.readUtf8() }
          mask = mask and (0x4.inv())
        }
      }
    }
    reader.endObject()
    // The raw value is kept as the JSON element the model holds.
    val element: JsonElement? = value?.let { Json.parseToJsonElement(it as String) }
    // 0xfffffff8 means label, name and value all appeared. Any absent key keeps its bit set and
    // sends construction down the reflective default path.
    if (mask == 0xfffffff8.toInt()) {
      return ClassifiedSectionsAttributesObject(
        label = label,
        name = name,
        value = element
      )
    }
    var constructorRef = this.constructorRef
    if (constructorRef == null) {
      @Suppress("DEPRECATION")
      constructorRef =
          ClassifiedSectionsAttributesObject::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, JsonElement::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    }
    return constructorRef.newInstance(label, name, element, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ClassifiedSectionsAttributesObject?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    val raw = value_.value
    // JsonElement.toString renders JSON text, so the element is written as-is as the value instead
    // of as a quoted string.
    if (raw == null) writer.nullValue() else writer.valueSink().use { it.writeUtf8(raw.toString()) }
    writer.endObject()
  }

  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ClassifiedSectionsAttributesObject").append(')')
  }
}
