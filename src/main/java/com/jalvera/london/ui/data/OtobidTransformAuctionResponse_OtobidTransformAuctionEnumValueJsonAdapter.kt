/*
 * Reads and writes an OtobidTransformAuctionEnumValue as a JSON object with the keys id, label,
 * elementMeta and selected, using Moshi. fromJson walks the object once and stores each known
 * key's value in a local. It clears one bit of mask0 for each key it sees and skips unknown keys.
 * When every key was seen it calls the plain constructor. Otherwise it builds the object through
 * the Kotlin default-argument constructor, which is found once by reflection and cached in
 * constructorRef. toJson writes the four keys in a fixed order through the same delegate adapters.
 */
package com.jalvera.london.ui.data

import androidx.compose.runtime.internal.StabilityInferred
import com.jalvera.london.ui.data.OtobidTransformAuctionResponse.OtobidTransformAuctionEnumValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class OtobidTransformAuctionResponse_OtobidTransformAuctionEnumValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtobidTransformAuctionEnumValue>() {
    /**
     * The index of each name here is the value selectName returns, so this order must match the
     * when branches below: id is 0, label 1, elementMeta 2 and selected 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "elementMeta", "selected")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Typed as Any, so elementMeta takes whatever shape the JSON has; Moshi's standard object
     * adapter yields maps, lists, strings, doubles, booleans or null.
     */
    private val elementMetaAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "elementMeta")

    private val selectedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "selected")

    /**
     * Filled lazily the first time a key is missing; two threads may both do the lookup, which
     * only repeats the same reflective search.
     */
    @Volatile
    private var constructorRef: Constructor<OtobidTransformAuctionEnumValue>? = null

    override fun toString(): String = buildString(84) {
    		  append("GeneratedJsonAdapter(").append("OtobidTransformAuctionResponse.OtobidTransformAuctionEnumValue").append(')')
    		}

    override fun fromJson(reader: JsonReader): OtobidTransformAuctionEnumValue {
        var id: String? = null
        var label: String? = null
        var elementMeta: Any? = null
        var selected: Boolean? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> {
              id = stringAdapter.fromJson(reader)
              // A key that is present clears its bit even when its value is null, so the parsed
              // value is used rather than the default; a repeated key overwrites the earlier
              // value.
              mask0 = mask0 and 0xfffffffe.toInt()
            }
            1 -> {
              label = stringAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffd.toInt()
            }
            2 -> {
              elementMeta = elementMetaAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
              selected = selectedAdapter.fromJson(reader)
              mask0 = mask0 and 0xfffffff7.toInt()
            }
            -1 -> {
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // A set bit in mask0 marks a property missing from the JSON; those take their defaults via the synthetic constructor
        if (mask0 == 0xfffffff0.toInt()) {
          return OtobidTransformAuctionEnumValue(
            id = id,
            label = label,
            elementMeta = elementMeta,
            selected = selected
          )
        }
        val localConstructor = constructorRef
            ?: OtobidTransformAuctionEnumValue::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Any::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it }
        return localConstructor.newInstance(
          id,
          label,
          elementMeta,
          selected,
          mask0,
          null
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtobidTransformAuctionEnumValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("elementMeta")
        elementMetaAdapter.toJson(writer, value_.elementMeta)
        writer.name("selected")
        selectedAdapter.toJson(writer, value_.selected)
        writer.endObject()
    }
}
