/*
 * Converts between JSON objects and EnumValue values through Moshi for the keys id, label,
 * elementMeta and selected. fromJson clears a bit in mask0 for each key it sees. It calls
 * EnumValue's constructor directly only when all four keys were present. Otherwise it uses a
 * reflective constructor, cached in constructorCache, that receives the mask so absent properties
 * take their defaults.
 */
package com.jalvera.classifieddetail.data.remote.model.paris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EnumValueJsonAdapter(moshi: Moshi) : JsonAdapter<EnumValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label", "elementMeta",
        "selected")

    /**
     * Reused for both String properties, id and label. A JSON null yields null and still counts as
     * present.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val elementMetaAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "elementMeta")

    private val selectedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "selected")

    @Volatile
    private var constructorCache: Constructor<EnumValue>? = null
    override fun fromJson(reader: JsonReader): EnumValue {
        var selected = false
        reader.beginObject()
        var id: String? = null
        var label: String? = null
        var elementMeta: Any? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    label = idAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    elementMeta = elementMetaAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // A JSON null for selected throws instead of keeping the false starting value.
                    selected = selectedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selected", "selected", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared. If selected is missing, mask0 ends at -8 with bit
        // 3 still set, so the reflective path runs and EnumValue supplies its own default for
        // selected.
        return if (mask0 == -16) {
            EnumValue(id, label, elementMeta, selected)
        } else {
            // Some properties were absent: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<EnumValue> = this.constructorCache ?: EnumValue::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Any::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The parameter types above are the four properties, one Int mask and the marker.
            // These arguments must line up with them in order, with null filling the marker slot.
            localConstructor.newInstance(id,label,elementMeta,selected,mask0,null)
        }
    }

    /**
     * Writes all four keys in a fixed order, and refuses null input before anything is written.
     */
    override fun toJson(writer: JsonWriter, value: EnumValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("label")
        idAdapter.toJson(writer, value.label)
        writer.name("elementMeta")
        elementMetaAdapter.toJson(writer, value.elementMeta)
        writer.name("selected")
        selectedAdapter.toJson(writer, value.selected)
        writer.endObject()
    }

    override fun toString(): String = buildString(22 + "EnumValue".length) {
        append("GeneratedJsonAdapter(").append("EnumValue").append(')') }
}
