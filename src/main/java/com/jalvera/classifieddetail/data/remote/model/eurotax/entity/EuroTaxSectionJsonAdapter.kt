/*
 * Converts EuroTaxSection values to and from JSON objects with the keys "label", "title" and
 * "elements". fromJson reads the keys in any order and marks each one found in a bit mask. If all
 * three were found it uses the plain constructor; otherwise it uses a default-arguments
 * constructor that is resolved once by reflection and kept in constructorRef. toJson always writes
 * the three keys in the order they are listed in options.
 */
package com.jalvera.classifieddetail.data.remote.model.eurotax.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@StabilityInferred(parameters = 0)
class EuroTaxSectionJsonAdapter(moshi: Moshi) :
    JsonAdapter<EuroTaxSection>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "title", "elements")

    /**
     * One String adapter serves both "label" and "title", since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    private val elementsAdapter: JsonAdapter<List<EuroTaxElement>?> = moshi.adapter(Types.newParameterizedType(List::class.java, EuroTaxElement::class.java), emptySet(), "elements")

    @Volatile
    private var constructorRef: Constructor<EuroTaxSection>? = null

    override fun fromJson(reader: JsonReader): EuroTaxSection {
        var label: String? = null
        var title: String? = null
        var elements: List<EuroTaxElement>? = null
        // Bit 0 is "label", bit 1 "title" and bit 2 "elements". A key clears its bit when read,
        // even if its value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unread by selectName, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    elements = elementsAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -8 means the three low bits were all cleared. Example: "label" and "elements" present
        // but no "title" gives -1 with bits 0 and 2 cleared, which is -6; the fallback then runs,
        // and the set bit 1 makes title take its declared default.
        if (mask == -8) {
            return EuroTaxSection(
                label = label,
                title = title,
                elements = elements as MutableList<EuroTaxElement>?,
            )
        } else {
            // Some fields were missing; the synthetic constructor applies their defaults.
            val localConstructor = constructorRef ?: EuroTaxSection::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // The lookup runs without a lock; a racing thread may repeat it and overwrite this
                // with the same constructor.
                constructorRef = it
            }
            // The argument order must match the parameter types passed to getDeclaredConstructor,
            // with the mask next to last and null in the marker slot.
            return localConstructor.newInstance(
                label,
                title,
                elements,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EuroTaxSection?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("elements")
        elementsAdapter.toJson(writer, value.elements)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EuroTaxSection)"
}
